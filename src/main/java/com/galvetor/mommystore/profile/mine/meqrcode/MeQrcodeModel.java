/*
 * Empty model implementing the contract's Model interface, with no state.
 */
package com.galvetor.mommystore.profile.mine.meqrcode;

public class MeQrcodeModel implements MeQrcodeContract.Model {

}
