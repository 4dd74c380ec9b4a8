/*
 * Empty model for the about screen. It exists only to satisfy the contract.
 */
package com.galvetor.mommystore.profile.mine.aboutus;

public class AboutUsModel implements AboutUsContract.Model {
}
