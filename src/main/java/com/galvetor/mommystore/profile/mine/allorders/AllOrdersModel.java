/*
 * Model for the orders screen with no state or operations of its own.
 */
package com.galvetor.mommystore.profile.mine.allorders;

public class AllOrdersModel implements AllOrdersContract.Model {

    public AllOrdersModel() {
    }


}
