/*
 * Declares an empty public class with no fields or methods.
 */
package com.galvetor.mommystore.responsebean;

public class ceshi {
}
