/*
 * Implements the contract's Model with an empty body and declares no requests.
 */
package com.galvetor.mommystore.profile.home.model;

import com.galvetor.mommystore.profile.home.contract.ShoppaysuccessContract;

public class ShoppaysuccessModel implements ShoppaysuccessContract.Model {
}
