/*
 * Implements the empty RedmoneyContract.Model and so defines no requests.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.model;

import com.galvetor.mommystore.profile.asset.assetacitiity.contract.RedmoneyContract;

public class RedmoneyModel implements RedmoneyContract.Model {
}
