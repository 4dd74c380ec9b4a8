package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * The data of pay/money/list: the top-up bonus tiers; status "0" means the promotion is on.
 */
public class RedmoenyzhifuResponse {

    private String status;
    private String wechat;
    private String introduce;
    private String instructions;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getWechat() {
        return wechat;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getInstructions() {
        return instructions;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A tier: amounts from aroundHead to aroundEnd earn giving times the amount.
     */
    public static class ListBean {
        private double aroundHead;
        private double aroundEnd;
        private double giving;

        public double getAroundHead() {
            return aroundHead;
        }

        public double getAroundEnd() {
            return aroundEnd;
        }

        public double getGiving() {
            return giving;
        }
    }
}
