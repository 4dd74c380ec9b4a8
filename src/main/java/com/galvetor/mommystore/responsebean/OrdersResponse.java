package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * One order of the order lists (siteUserBuy/v1/notPay, consign/v1/getConsignSalingBuy). orderType 0
 * online, 1 offline, 2 consignment; status 0 unpaid, 1 awaiting shipment, 3 awaiting receipt, 4 done,
 * 5 consignment; evaluation 1 once rated. list holds its goods (id is the store id).
 */
public class OrdersResponse {

    private String orderNo;
    private int orderType;
    private int status;
    private String amount;
    private String num;
    private int evaluation;
    private List<ListBean> list;

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getNum() {
        return num;
    }

    public int getEvaluation() {
        return evaluation;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private String picture;
        private String applyTime;
        private String myConsignSaleId;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getMyConsignSaleId() {
            return myConsignSaleId;
        }
    }
}
