/*
 * Implements the contract's Model with an empty body and sends no requests of its own.
 */
package com.galvetor.mommystore.profile.home.model;

import com.galvetor.mommystore.profile.home.contract.PlummetpaysuccessContract;

public class PlummetpaysuccessModel implements PlummetpaysuccessContract.Model {
}
