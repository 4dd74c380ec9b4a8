package com.galvetor.mommystore.profile.mine.vip.vipplus;

/**
 * des:vip权益
 */
public class VipPlusModel implements VipPlusContract.Model {
}
