/*
 * Holds an asset summary as a plain serializable bean: eight double totals, a red pocket amount
 * and a list of per-asset entries. Each entry carries its own balances, wallet and hosting
 * platform fields. Getters and setters only store and return values, with no checks or derived
 * sums, and the two toString methods give a readable dump for logging.
 */
package com.galvetor.mommystore.responsebean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so the whole summary, nested list included, can be written as one object, for
 * example as an intent extra.
 */
public class AssetsResponse implements Serializable {
    /**
     * expenditure : 十天支出
     * buyExpenditure : 平台货币支出
     * totalAsset : 总资产
     * otherAccount : 其他键盘总额
     * otherExpenditure : 其他币种支出
     * totalBuy : 平台货币总额
     * lastIncome : 昨日收入
     * account : 平台货币
     */

    private double expenditure;
    /**
     * Like every double here it defaults to 0.0, so a value that was never set reads the same as a
     * real zero.
     */
    private double buyExpenditure;
    private double totalAsset;
    private double otherAccount;
    private double otherExpenditure;
    private double totalBuy;
    private double lastIncome;
    private double account;
    /**
     * Not described in the field notes above; it is set and read like the others.
     */
    private double redPocketAmount;
    /**
     * Stays null until set, so callers should check it before looping over it.
     */
    private List<DegistAssetBean> degistAsset;

    /**
     * Every getter in this class returns its field directly, with no computation or rounding.
     */
    public double getExpenditure() {
        return expenditure;
    }

    public void setExpenditure(double expenditure) {
        this.expenditure = expenditure;
    }

    public double getBuyExpenditure() {
        return buyExpenditure;
    }

    public void setBuyExpenditure(double buyExpenditure) {
        this.buyExpenditure = buyExpenditure;
    }

    public double getTotalAsset() {
        return totalAsset;
    }

    public void setTotalAsset(double totalAsset) {
        this.totalAsset = totalAsset;
    }

    public double getOtherAccount() {
        return otherAccount;
    }

    public void setOtherAccount(double otherAccount) {
        this.otherAccount = otherAccount;
    }

    public double getOtherExpenditure() {
        return otherExpenditure;
    }

    public void setOtherExpenditure(double otherExpenditure) {
        this.otherExpenditure = otherExpenditure;
    }

    public double getTotalBuy() {
        return totalBuy;
    }

    public void setTotalBuy(double totalBuy) {
        this.totalBuy = totalBuy;
    }

    public double getLastIncome() {
        return lastIncome;
    }

    public void setLastIncome(double lastIncome) {
        this.lastIncome = lastIncome;
    }

    public double getAccount() {
        return account;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<DegistAssetBean> getDegistAsset() {
        return degistAsset;
    }

    /**
     * Keeps the passed reference as it is; a null argument clears the list.
     */
    public void setDegistAsset(List<DegistAssetBean> degistAsset) {
        this.degistAsset = degistAsset;
    }

    public double getRedPocketAmount() {
        return redPocketAmount;
    }

    public void setRedPocketAmount(double redPocketAmount) {
        this.redPocketAmount = redPocketAmount;
    }

    /**
     * Includes the list by calling each entry's toString, and leaves redPocketAmount out.
     */
    @Override
    public String toString() {
        return "AssetsResponse{" +
                "expenditure=" + expenditure +
                ", buyExpenditure=" + buyExpenditure +
                ", totalAsset=" + totalAsset +
                ", otherAccount=" + otherAccount +
                ", otherExpenditure=" + otherExpenditure +
                ", totalBuy=" + totalBuy +
                ", lastIncome=" + lastIncome +
                ", account=" + account +
                ", degistAsset=" + degistAsset +
                '}';
    }

    /**
     * Must be Serializable because the outer class holds a list of these; a single
     * non-serializable entry would make serializing the whole summary fail.
     */
    public static class DegistAssetBean implements Serializable {
        /**
         * Kept as a string even though the codes are numbers, so compare it with equals rather
         * than numerically.
         */
        private String currencyType;//币种类型(1:ETH 2:BTC)
        /**
         * Balances are doubles, so sums built from them can pick up rounding error.
         */
        private double assetAccount;//资产总计
        private double availableAccount;//可用余额
        private String platName;//托管,字段说明—>appPlatType(配置:第一个是1，第二个是2...)
        private String currencyAddress;//钱包地址
        private double frozenAccount;//冻结余额
        private String assetNo;//资产id
        private String platUrl;//平台链接
        private String assetName;//资产名称
        private String currencyPictureUrl;//币种图标url
        private String platUserName;//登录托管平台的用户名
        private String platType;//托管平台id
        private String siteUserDigiccyId;//用户货币id

        public String getCurrencyType() {
            return currencyType;
        }

        public void setCurrencyType(String currencyType) {
            this.currencyType = currencyType;
        }

        public double getAssetAccount() {
            return assetAccount;
        }

        public void setAssetAccount(double assetAccount) {
            this.assetAccount = assetAccount;
        }

        public double getAvailableAccount() {
            return availableAccount;
        }

        public void setAvailableAccount(double availableAccount) {
            this.availableAccount = availableAccount;
        }

        public String getPlatName() {
            return platName;
        }

        public void setPlatName(String platName) {
            this.platName = platName;
        }

        public String getCurrencyAddress() {
            return currencyAddress;
        }

        public void setCurrencyAddress(String currencyAddress) {
            this.currencyAddress = currencyAddress;
        }

        public double getFrozenAccount() {
            return frozenAccount;
        }

        public void setFrozenAccount(double frozenAccount) {
            this.frozenAccount = frozenAccount;
        }

        public String getAssetNo() {
            return assetNo;
        }

        public void setAssetNo(String assetNo) {
            this.assetNo = assetNo;
        }

        public String getPlatUrl() {
            return platUrl;
        }

        public void setPlatUrl(String platUrl) {
            this.platUrl = platUrl;
        }

        public String getAssetName() {
            return assetName;
        }

        public void setAssetName(String assetName) {
            this.assetName = assetName;
        }

        public String getCurrencyPictureUrl() {
            return currencyPictureUrl;
        }

        public void setCurrencyPictureUrl(String currencyPictureUrl) {
            this.currencyPictureUrl = currencyPictureUrl;
        }

        public String getPlatUserName() {
            return platUserName;
        }

        public void setPlatUserName(String platUserName) {
            this.platUserName = platUserName;
        }

        public String getPlatType() {
            return platType;
        }

        public void setPlatType(String platType) {
            this.platType = platType;
        }

        public String getSiteUserDigiccyId() {
            return siteUserDigiccyId;
        }

        public void setSiteUserDigiccyId(String siteUserDigiccyId) {
            this.siteUserDigiccyId = siteUserDigiccyId;
        }

        /**
         * String fields are wrapped in single quotes and numbers are not, so a null string prints
         * as 'null'.
         */
        @Override
        public String toString() {
            return "DegistAssetBean{" +
                    "currencyType='" + currencyType + '\'' +
                    ", assetAccount=" + assetAccount +
                    ", availableAccount=" + availableAccount +
                    ", platName='" + platName + '\'' +
                    ", currencyAddress='" + currencyAddress + '\'' +
                    ", frozenAccount=" + frozenAccount +
                    ", assetNo='" + assetNo + '\'' +
                    ", platUrl='" + platUrl + '\'' +
                    ", assetName='" + assetName + '\'' +
                    ", currencyPictureUrl='" + currencyPictureUrl + '\'' +
                    ", platUserName='" + platUserName + '\'' +
                    ", platType='" + platType + '\'' +
                    ", siteUserDigiccyId='" + siteUserDigiccyId + '\'' +
                    '}';
        }
    }
}
