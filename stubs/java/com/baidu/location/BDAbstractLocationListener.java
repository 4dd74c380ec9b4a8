// Stand-in for Baidu location's BDAbstractLocationListener (com.baidu.location), which no registry serves:
// the abstract form of BDLocationListener that the app subclasses.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
}
