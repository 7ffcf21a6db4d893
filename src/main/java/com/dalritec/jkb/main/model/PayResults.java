/*
 * Carries the answer to a payment request: a numeric code and message, pay type and pay company
 * ids, and a nested payload. The payload is two levels deep, so callers reach the payment details
 * through getData().getData(). DataBeanX pairs those DataBean details with a sign string. Every
 * level is a plain mutable bean whose setters only store the value, so data, the inner data or any
 * single field may be null and must be checked before use.
 */
package com.dalritec.jkb.main.model;

public class PayResults extends BaseModel {

    /**
     * The int fields code, payType and payCompany read 0 when never set, so an unset value cannot
     * be told apart from a real 0.
     */
    private int code;
    private int payType;

    private DataBeanX data;
    private String msg;
    private int payCompany;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public int getPayCompany() {
        return payCompany;
    }

    public void setPayCompany(int payCompany) {
        this.payCompany = payCompany;
    }

    /**
     * Static nested class, so it can be built on its own with new PayResults.DataBeanX() without
     * any PayResults instance.
     */
    public static class DataBeanX {

        private DataBean data;
        /**
         * The sign is kept as a raw string beside the inner data; this class neither parses it nor
         * checks it against that data.
         */
        private String sign;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        /**
         * Innermost payment details. Every field is a String, including the amount and the times,
         * and the snake_case names are used as written in both the fields and their accessors.
         */
        public static class DataBean {
            /**
             * The amount is text, so using it as a number means parsing it, and that can fail on
             * an empty or malformed value.
             */
            private String trans_amt;
            private String req_date;
            private String time_expire;
            private String goods_desc;
            private String pre_order_id;
            private String pre_order_type;
            private String qr_code;
            private String product_id;
            private String huifu_id;
            /**
             * Request ids and the response code and description sit in the same flat bean as the
             * payment payload fields.
             */
            private String req_seq_id;
            private String resp_code;
            private String resp_desc;
            /**
             * Several alternative outputs sit side by side (qr_code, miniapp_data, jump_url), and
             * nothing in this class says which one is filled for a given response.
             */
            private String miniapp_data;
            private String current_time;
            private String order_type;
            private String jump_url;

            public String getQr_code() {
                return qr_code;
            }

            public void setQr_code(String qr_code) {
                this.qr_code = qr_code;
            }

            public String getCurrent_time() {
                return current_time;
            }

            public void setCurrent_time(String current_time) {
                this.current_time = current_time;
            }

            public String getGoods_desc() {
                return goods_desc;
            }

            public void setGoods_desc(String goods_desc) {
                this.goods_desc = goods_desc;
            }

            public String getHuifu_id() {
                return huifu_id;
            }

            public void setHuifu_id(String huifu_id) {
                this.huifu_id = huifu_id;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public String getMiniapp_data() {
                return miniapp_data;
            }

            public void setMiniapp_data(String miniapp_data) {
                this.miniapp_data = miniapp_data;
            }

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public String getPre_order_id() {
                return pre_order_id;
            }

            public void setPre_order_id(String pre_order_id) {
                this.pre_order_id = pre_order_id;
            }

            public String getPre_order_type() {
                return pre_order_type;
            }

            public void setPre_order_type(String pre_order_type) {
                this.pre_order_type = pre_order_type;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getReq_date() {
                return req_date;
            }

            public void setReq_date(String req_date) {
                this.req_date = req_date;
            }

            public String getReq_seq_id() {
                return req_seq_id;
            }

            public void setReq_seq_id(String req_seq_id) {
                this.req_seq_id = req_seq_id;
            }

            public String getResp_code() {
                return resp_code;
            }

            public void setResp_code(String resp_code) {
                this.resp_code = resp_code;
            }

            public String getResp_desc() {
                return resp_desc;
            }

            public void setResp_desc(String resp_desc) {
                this.resp_desc = resp_desc;
            }

            public String getTime_expire() {
                return time_expire;
            }

            public void setTime_expire(String time_expire) {
                this.time_expire = time_expire;
            }

            public String getTrans_amt() {
                return trans_amt;
            }

            public void setTrans_amt(String trans_amt) {
                this.trans_amt = trans_amt;
            }
        }
    }
}
