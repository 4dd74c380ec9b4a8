/*
 * Implements the empty fragment Model contract and adds no behaviour of its own.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model;

import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.AssetfragmentContract;

public class AssetfragmentModel implements AssetfragmentContract.Model {
}
