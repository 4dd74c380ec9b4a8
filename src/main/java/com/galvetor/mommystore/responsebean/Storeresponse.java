package com.galvetor.mommystore.responsebean;

/**
 * Reply of goodsStore/v1/getGoodsStoreListByParentId (whole body): one page of stores of a
 * category, in the same shape as the keyword search's page of stores.
 */
public class Storeresponse extends Homestroerespnse {
}
