/*
 * Holds the parsed reply of a paged list request, which Gson fills field by field from the JSON
 * keys named in the @SerializedName annotations. The outer object carries a numeric code and a
 * message beside a data block. That block holds four paging numbers and a list of flat record
 * beans made of strings, doubles and int flags. Nothing here checks or converts values: Gson
 * writes the fields, and callers read them back through plain getters or overwrite single fields
 * through the setters.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the three annotated fields below are mapped here; anything BaseModel adds is handled by its
 * own declarations. Gson matches fields by key, not by declaration order, so the getters placed
 * between fields change nothing.
 */
public class ClassListResults extends BaseModel{
    /**
     * Declared as Integer rather than int, so a reply without a "code" key leaves it null, not 0.
     * Callers comparing it should check for null before unboxing, or they get a
     * NullPointerException.
     */
    @SerializedName("code")
    private Integer code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Like code, this stays null when the key is absent or set to JSON null.
     */
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Null whenever the reply has no "data" object, for example in an error reply carrying only
     * code and msg. Callers must check it before calling getRecords().
     */
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so Gson or a caller can create a record without an enclosing
     * ClassListResults. Every number here is a primitive, so a key that is missing or null in the
     * JSON leaves the field at 0 or 0.0, and it cannot be told apart from a real zero.
     */
    public static class RecordsDTO {
        @SerializedName("attrRuleForms")
        private String attrRuleForms;
        @SerializedName("attrValueRuleForm")
        private String attrValueRuleForm;
        @SerializedName("classifyId")
        private String classifyId;
        @SerializedName("classifyName")
        private String classifyName;
        /**
         * Typed as String, so the JSON value must be a string, number or boolean; Gson reads a
         * number or boolean as its text. An array or object under this key makes parsing of the
         * whole reply fail. The same holds for attrRuleForms, attrValueRuleForm, serveList,
         * goodImages and the other String fields.
         */
        @SerializedName("couponList")
        private String couponList;
        /**
         * Prices are doubles, so values such as 0.1 are held in binary floating point. Sums or
         * comparisons built from them can pick up rounding error, so any exact money arithmetic
         * must round or convert first.
         */
        @SerializedName("costPrice")
        private double costPrice;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("detailComment")
        private String detailComment;
        @SerializedName("discount")
        private String discount;
        @SerializedName("expressFee")
        private double expressFee;
        /**
         * Parsing throws if the JSON holds a fractional number here, for example 2.5, because Gson
         * will not narrow it to an int. A whole number fits as long as it is within int range.
         */
        @SerializedName("giveIntegral")
        private int giveIntegral;
        @SerializedName("goodImages")
        private String goodImages;
        /**
         * The is* and joinRecommend fields keep the raw int sent by the server rather than a
         * boolean. Code testing them should compare against the exact values the server uses
         * instead of treating every non-zero value as true.
         */
        @SerializedName("isBest")
        private int isBest;
        @SerializedName("isDelete")
        private int isDelete;
        @SerializedName("isFreePostage")
        private int isFreePostage;
        @SerializedName("isHot")
        private int isHot;
        @SerializedName("isNew")
        private int isNew;
        @SerializedName("joinRecommend")
        private int joinRecommend;
        @SerializedName("limitNum")
        private int limitNum;
        @SerializedName("mainImage")
        private String mainImage;
        @SerializedName("minQty")
        private int minQty;
        @SerializedName("productDesc")
        private String productDesc;
        @SerializedName("productId")
        private String productId;
        @SerializedName("productOrigin")
        private String productOrigin;
        @SerializedName("productPrice")
        private double productPrice;
        /**
         * productSell and productSellV come from two separate keys, one read as an int and one as
         * a String. Changing one through its setter leaves the other untouched.
         */
        @SerializedName("productSell")
        private int productSell;
        @SerializedName("productSellV")
        private String productSellV;
        @SerializedName("productStatus")
        private int productStatus;
        @SerializedName("selectedImageUrl")
        private String selectedImageUrl;
        @SerializedName("sellPrice")
        private double sellPrice;
        @SerializedName("serveIds")
        private String serveIds;
        @SerializedName("serveList")
        private String serveList;
        @SerializedName("sort")
        private int sort;
        @SerializedName("stock")
        private int stock;
        @SerializedName("tagIds")
        private String tagIds;
        @SerializedName("tagNames")
        private String tagNames;
        @SerializedName("templateId")
        private int templateId;
        @SerializedName("tenancyId")
        private String tenancyId;
        @SerializedName("tenancyName")
        private String tenancyName;
        @SerializedName("title")
        private String title;
        @SerializedName("vipPrice")
        private double vipPrice;
        @SerializedName("vipProduct")
        private int vipProduct;

        /**
         * Each setter below only replaces its own field. No other field is recomputed, so values
         * that belong together, such as the price fields, have to be set together by the caller.
         */
        public void setTagIds(String tagIds) {
            this.tagIds = tagIds;
        }

        public String getTagIds() {
            return tagIds;
        }

        public void setTagNames(String tagNames) {
            this.tagNames = tagNames;
        }

        public String getTagNames() {
            return tagNames;
        }

        public void setAttrValueRuleForm(String attrValueRuleForm) {
            this.attrValueRuleForm = attrValueRuleForm;
        }

        public String getAttrValueRuleForm() {
            return attrValueRuleForm;
        }

        public void setAttrRuleForms(String attrRuleForms) {
            this.attrRuleForms = attrRuleForms;
        }

        public String getAttrRuleForms() {
            return attrRuleForms;
        }

        public void setGoodImages(String goodImages) {
            this.goodImages = goodImages;
        }

        public String getGoodImages() {
            return goodImages;
        }

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }

        public String getClassifyId() {
            return classifyId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public String getMainImage() {
            return mainImage;
        }

        /**
         * Stores the value as given: negative or NaN values are accepted unchanged, because no
         * range check exists.
         */
        public void setCostPrice(double costPrice) {
            this.costPrice = costPrice;
        }

        public double getCostPrice() {
            return costPrice;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDiscount() {
            return discount;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setExpressFee(double expressFee) {
            this.expressFee = expressFee;
        }

        public double getExpressFee() {
            return expressFee;
        }

        public void setIsFreePostage(int isFreePostage) {
            this.isFreePostage = isFreePostage;
        }

        public int getIsFreePostage() {
            return isFreePostage;
        }

        public void setProductOrigin(String productOrigin) {
            this.productOrigin = productOrigin;
        }

        public String getProductOrigin() {
            return productOrigin;
        }

        /**
         * Accepts any int, including negative values. Parsing never checks stock against minQty or
         * limitNum either.
         */
        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getStock() {
            return stock;
        }

        public void setJoinRecommend(int joinRecommend) {
            this.joinRecommend = joinRecommend;
        }

        public int getJoinRecommend() {
            return joinRecommend;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public void setProductSell(int productSell) {
            this.productSell = productSell;
        }

        public int getProductSell() {
            return productSell;
        }

        public void setProductSellV(String productSellV) {
            this.productSellV = productSellV;
        }

        public String getProductSellV() {
            return productSellV;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsBest(int isBest) {
            this.isBest = isBest;
        }

        public int getIsBest() {
            return isBest;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setVipProduct(int vipProduct) {
            this.vipProduct = vipProduct;
        }

        public int getVipProduct() {
            return vipProduct;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setMinQty(int minQty) {
            this.minQty = minQty;
        }

        public int getMinQty() {
            return minQty;
        }

        public void setServeIds(String serveIds) {
            this.serveIds = serveIds;
        }

        public String getServeIds() {
            return serveIds;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSort() {
            return sort;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setTenancyId(String tenancyId) {
            this.tenancyId = tenancyId;
        }

        public String getTenancyId() {
            return tenancyId;
        }

        public void setTenancyName(String tenancyName) {
            this.tenancyName = tenancyName;
        }

        public String getTenancyName() {
            return tenancyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setGiveIntegral(int giveIntegral) {
            this.giveIntegral = giveIntegral;
        }

        public int getGiveIntegral() {
            return giveIntegral;
        }

        /**
         * templateId is a primitive int, unlike the String ids above, so a missing key reads as 0,
         * not null.
         */
        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public int getTemplateId() {
            return templateId;
        }

        public void setDetailComment(String detailComment) {
            this.detailComment = detailComment;
        }

        public String getDetailComment() {
            return detailComment;
        }

        public void setServeList(String serveList) {
            this.serveList = serveList;
        }

        public String getServeList() {
            return serveList;
        }

        public void setCouponList(String couponList) {
            this.couponList = couponList;
        }

        public String getCouponList() {
            return couponList;
        }

        public void setSelectedImageUrl(String selectedImageUrl) {
            this.selectedImageUrl = selectedImageUrl;
        }

        public String getSelectedImageUrl() {
            return selectedImageUrl;
        }
    }

    /**
     * Inner (non-static) class: every instance holds a reference to a ClassListResults. Code
     * outside the outer class can only create one through an outer instance, as in outer.new
     * DataDTO().
     */
    public class DataDTO {
        public RecordsDTO RecordsDTO;
        /**
         * The four paging values are Integer wrappers, so each stays null when its key is missing.
         * They are copied as sent, and nothing here checks them against each other or against the
         * size of records.
         */
        @SerializedName("pages")
        private Integer pages;
        @SerializedName("total")
        private Integer total;
        @SerializedName("size")
        private Integer size;
        @SerializedName("current")
        private Integer current;
        /**
         * Gson creates this list from the JSON array in the order sent. It stays null if the key
         * is absent, and an empty array gives an empty list.
         */
        @SerializedName("records")
        private List<RecordsDTO> records;

        public Integer getPages() {
            return pages;
        }

        public void setPages(Integer pages) {
            this.pages = pages;
        }

        public Integer getSize() {
            return size;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public Integer getCurrent() {
            return current;
        }

        public void setCurrent(Integer current) {
            this.current = current;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy. Adding to it or removing from it changes
         * what later callers of getRecords see.
         */
        public List<RecordsDTO> getRecords() {
            return records;
        }

        /**
         * Keeps the passed reference, so later changes the caller makes to that list show up here
         * too. Passing null clears the records.
         */
        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }
    }
}
