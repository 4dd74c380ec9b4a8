package com.galvetor.mommystore.responsebean;

/**
 * Whole reply of situseraccount/userVerify: the payee found by mobile.
 */
public class Accountnumberresponse {

    private String result_code;
    private String result_info;
    private DataBean data;

    public String getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The payee's names; either may be empty.
     */
    public static class DataBean {
        private String nickName;
        private String realName;

        public String getNickName() {
            return nickName;
        }

        public String getRealName() {
            return realName;
        }
    }
}
