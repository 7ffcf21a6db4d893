/*
 * Models a goods-detail response as nested Gson-mapped beans. The outer object carries msg, code
 * and one DataDTO payload. DataDTO in turn holds lists of ServeList, CouponList, AttrRuleForms and
 * AttrValueRuleFormDTO entries. Accessors are plain get/set pairs with no checks or derived
 * values, so each field holds exactly what was parsed or last set. @SerializedName ties fields to
 * JSON keys, so the annotation strings must keep matching the payload even if Java names change.
 * BottomDataDtO, OrderDetailsDTO and OrderDetails are separate static holders; OrderDetails wraps
 * a list of order lines, each giving a product, a value id and a quantity.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the top-level response fields: the status pair msg and code, beside the single DataDTO
 * payload. ServeList, DataDTO and AttrValueRuleFormDTO are inner (non-static) classes, so creating
 * one with new outside this class needs an enclosing instance, as in results.new DataDTO(). The
 * static nested classes need none.
 */
public class GoodsDetailResults extends BaseModel {
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Mapped from the JSON key "msg"; as a String it is null when the payload omits that key.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Primitive int, so a missing "code" key leaves it at 0, and this field alone cannot tell a
     * real 0 from an absent code.
     */
    @SerializedName("code")
    private int code;
    /**
     * The whole goods payload; null if the response has no "data" object, so callers of getData()
     * must check it before reading nested fields.
     */
    @SerializedName("data")
    private DataDTO data;

    /**
     * One entry of DataDTO.serveList. It is an inner class, so each instance built in code is tied
     * to a GoodsDetailResults instance.
     */
    public class ServeList {
        @SerializedName("serveId")
        private int serveId;
        @SerializedName("name")
        private String name;
        @SerializedName("pic")
        private String pic;
        @SerializedName("sort")
        private int sort;
        /**
         * isDefault and isDelete are ints rather than booleans and are kept exactly as received;
         * this class gives their values no meaning of its own.
         */
        @SerializedName("isDefault")
        private int isDefault;
        /**
         * createTime is kept as raw text; nothing here parses it into a date.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("isDelete")
        private int isDelete;
        @SerializedName("remark")
        private String remark;

        public void setServeId(int serveId) {
            this.serveId = serveId;
        }

        public int getServeId() {
            return serveId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPic() {
            return pic;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSort() {
            return sort;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * One coupon offered with the goods, read from DataDTO.couponList. It is static, so unlike
     * ServeList it can be created without an outer instance.
     */
    public static class CouponList {
        @SerializedName("couponId")
        private int couponId;
        /**
         * receivedNum and integralNum are Strings while the neighbouring counts (limitNum,
         * totalNum, issueNum, needIntegral) are ints. Arithmetic with them needs parsing first:
         * Integer.parseInt("3") gives 3, and non-numeric text throws NumberFormatException.
         */
        @SerializedName("receivedNum")
        private String receivedNum;
        @SerializedName("couponName")
        private String couponName;
        @SerializedName("couponType")
        private int couponType;
        /**
         * price is an int whereas discountValue is a double, so an amount such as 9.5 fits only
         * discountValue and cannot be held in this field.
         */
        @SerializedName("price")
        private int price;
        @SerializedName("limitNum")
        private int limitNum;
        /**
         * The validity window bounds are plain Strings, so comparing them as dates needs parsing
         * first.
         */
        @SerializedName("indateStart")
        private String indateStart;
        @SerializedName("indateEnd")
        private String indateEnd;
        /**
         * productId is a String here as in DataDTO, so matching a coupon to the goods needs equals
         * rather than ==.
         */
        @SerializedName("productId")
        private String productId;
        @SerializedName("title")
        private String title;
        @SerializedName("needIntegral")
        private int needIntegral;
        @SerializedName("integralNum")
        private String integralNum;
        @SerializedName("totalNum")
        private int totalNum;
        @SerializedName("issueNum")
        private int issueNum;
        @SerializedName("createTime")
        private String createTime;
        /**
         * discountType and discountValue are read together, but this class does not check that a
         * given type comes with a matching value.
         */
        @SerializedName("discountType")
        private int discountType;
        @SerializedName("discountValue")
        private double discountValue;

        public String getReceivedNum() {
            return receivedNum;
        }

        public void setReceivedNum(String receivedNum) {
            this.receivedNum = receivedNum;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public double getDiscountValue() {
            return discountValue;
        }

        public void setDiscountValue(double discountValue) {
            this.discountValue = discountValue;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPrice() {
            return price;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setIndateStart(String indateStart) {
            this.indateStart = indateStart;
        }

        public String getIndateStart() {
            return indateStart;
        }

        public void setIndateEnd(String indateEnd) {
            this.indateEnd = indateEnd;
        }

        public String getIndateEnd() {
            return indateEnd;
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

        public void setNeedIntegral(int needIntegral) {
            this.needIntegral = needIntegral;
        }

        public int getNeedIntegral() {
            return needIntegral;
        }

        public void setIntegralNum(String integralNum) {
            this.integralNum = integralNum;
        }

        public String getIntegralNum() {
            return integralNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setIssueNum(int issueNum) {
            this.issueNum = issueNum;
        }

        public int getIssueNum() {
            return issueNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    /**
     * One attribute row from DataDTO.attrRuleForms: an attrId, an attrName, its attrValue text and
     * a productId.
     */
    public static class AttrRuleForms {
        @SerializedName("attrId")
        private int attrId;
        @SerializedName("attrName")
        private String attrName;
        @SerializedName("attrValue")
        private String attrValue;
        /**
         * sort is a String here but an int in ServeList and DataDTO. Ordering rows by it as text
         * puts "10" before "9", so convert with Integer.parseInt to get numeric order.
         */
        @SerializedName("sort")
        private String sort;
        @SerializedName("productId")
        private String productId;

        public void setAttrId(int attrId) {
            this.attrId = attrId;
        }

        public int getAttrId() {
            return attrId;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getAttrName() {
            return attrName;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getSort() {
            return sort;
        }
    }

    /**
     * Goods detail payload under the "data" key. It is an inner class, so constructing one in code
     * needs an enclosing GoodsDetailResults. List and object fields stay null when their keys are
     * missing, while number fields fall back to 0 or 0.0.
     */
    public class DataDTO {
        /**
         * tagIds and tagNames are two independent lists; nothing here keeps their sizes or order
         * in step, so code that pairs them by index must check both sizes.
         */
        @SerializedName("tagIds")
        private List<String> tagIds;
        @SerializedName("tagNames")
        private List<String> tagNames;
        /**
         * Per-value rows (price, stock, SKU, weight, volume), kept apart from attrRuleForms, which
         * carries attribute names and values.
         */
        @SerializedName("attrValueRuleForm")
        private List<AttrValueRuleFormDTO> attrValueRuleForm;
        @SerializedName("vipProduct")
        private int vipProduct;
        /**
         * Money amounts here are doubles, so sums carry binary rounding: 0.1 + 0.2 yields
         * 0.30000000000000004. Display code should format them to fixed decimals.
         */
        @SerializedName("costPrice")
        private double costPrice;
        @SerializedName("sort")
        private int sort;
        @SerializedName("productPrice")
        private double productPrice;
        @SerializedName("stock")
        private int stock;
        /**
         * productSell (int) and productSellV (String) come from two distinct keys; neither is
         * derived from the other in this class.
         */
        @SerializedName("productSell")
        private int productSell;
        @SerializedName("isHot")
        private int isHot;
        @SerializedName("tenancyId")
        private String tenancyId;
        @SerializedName("tenancyName")
        private String tenancyName;
        @SerializedName("classifyId")
        private String classifyId;
        @SerializedName("classifyName")
        private String classifyName;
        @SerializedName("title")
        private String title;
        @SerializedName("mainImage")
        private String mainImage;
        @SerializedName("sellPrice")
        private double sellPrice;
        @SerializedName("detailComment")
        private String detailComment;
        @SerializedName("productId")
        private String productId;
        @SerializedName("productSellV")
        private String productSellV;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("isDelete")
        private int isDelete;
        /**
         * discount is text, unlike the double price fields, so it needs parsing before any
         * arithmetic.
         */
        @SerializedName("discount")
        private String discount;
        @SerializedName("isFreePostage")
        private int isFreePostage;
        @SerializedName("isNew")
        private int isNew;
        @SerializedName("vipPrice")
        private double vipPrice;
        @SerializedName("isBest")
        private int isBest;
        @SerializedName("templateId")
        private int templateId;
        /**
         * minQty and limitNum are stored as given; this class does not check that minQty stays at
         * or below limitNum or that either is positive.
         */
        @SerializedName("minQty")
        private int minQty;
        @SerializedName("limitNum")
        private int limitNum;
        @SerializedName("goodImages")
        private List<String> goodImages;
        @SerializedName("productOrigin")
        private String productOrigin;
        @SerializedName("productStatus")
        private int productStatus;
        @SerializedName("joinRecommend")
        private int joinRecommend;
        /**
         * serveIds is a single String while serveList holds parsed ServeList objects; the two come
         * from separate keys and are not cross-checked here.
         */
        @SerializedName("serveIds")
        private String serveIds;
        @SerializedName("productDesc")
        private String productDesc;
        @SerializedName("serveList")
        private List<ServeList> serveList;
        @SerializedName("couponList")
        private List<CouponList> couponList;
        @SerializedName("attrRuleForms")
        private List<AttrRuleForms> attrRuleForms;
        @SerializedName("expressFee")
        private double expressFee;
        @SerializedName("giveIntegral")
        private int giveIntegral;

        /**
         * The cashbackAmount accessors sit ahead of the field declaration; declaration order does
         * not affect which JSON key maps to which field.
         */
        public double getCashbackAmount() {
            return cashbackAmount;
        }

        public void setCashbackAmount(double cashbackAmount) {
            this.cashbackAmount = cashbackAmount;
        }

        @SerializedName("cashbackAmount")
        private double cashbackAmount;
        @SerializedName("selectedImageUrl")
        private List<String> selectedImageUrl;

        /**
         * Only the getter for isLimitTime appears here; its setter, setIsLimitTime, comes after
         * the limit-time fields.
         */
        public int getIsLimitTime() {
            return isLimitTime;
        }

        /**
         * Start and end of the limited-time window as raw text, read alongside isLimitTime;
         * nothing here parses them or checks that the start comes before the end.
         */
        @SerializedName("limitEndTime")
        private String limitEndTime;
        @SerializedName("limitStartTime")
        private String limitStartTime;
        @SerializedName("isLimitTime")
        private int isLimitTime;

        public String getLimitEndTime() {
            return limitEndTime;
        }

        public void setLimitEndTime(String limitEndTime) {
            this.limitEndTime = limitEndTime;
        }

        public String getLimitStartTime() {
            return limitStartTime;
        }

        public void setLimitStartTime(String limitStartTime) {
            this.limitStartTime = limitStartTime;
        }

        public void setIsLimitTime(int isLimitTime) {
            this.isLimitTime = isLimitTime;
        }

        /**
         * List setters keep the caller's list itself, not a copy, so later changes to that list
         * show through the matching getter, and the reverse.
         */
        public void setTagIds(List<String> tagIds) {
            this.tagIds = tagIds;
        }

        public List<String> getTagIds() {
            return tagIds;
        }

        public void setTagNames(List<String> tagNames) {
            this.tagNames = tagNames;
        }

        public List<String> getTagNames() {
            return tagNames;
        }

        public void setAttrValueRuleForm(List<AttrValueRuleFormDTO> attrValueRuleForm) {
            this.attrValueRuleForm = attrValueRuleForm;
        }

        public List<AttrValueRuleFormDTO> getAttrValueRuleForm() {
            return attrValueRuleForm;
        }

        public void setAttrRuleForms(List<AttrRuleForms> attrRuleForms) {
            this.attrRuleForms = attrRuleForms;
        }

        public List<AttrRuleForms> getAttrRuleForms() {
            return attrRuleForms;
        }

        public void setGoodImages(List<String> goodImages) {
            this.goodImages = goodImages;
        }

        public List<String> getGoodImages() {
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

        /**
         * Replaces only the serveList reference; serveIds is left untouched, so code editing one
         * must keep the other consistent itself.
         */
        public void setServeList(List<ServeList> serveList) {
            this.serveList = serveList;
        }

        public List<ServeList> getServeList() {
            return serveList;
        }

        public void setCouponList(List<CouponList> couponList) {
            this.couponList = couponList;
        }

        public List<CouponList> getCouponList() {
            return couponList;
        }

        /**
         * selectedImageUrl is a list separate from goodImages and mainImage; setting one leaves
         * the others unchanged.
         */
        public void setSelectedImageUrl(List<String> selectedImageUrl) {
            this.selectedImageUrl = selectedImageUrl;
        }

        public List<String> getSelectedImageUrl() {
            return selectedImageUrl;
        }
    }

    /**
     * One value row of the goods (SKU, price, stock, weight, volume), read from
     * DataDTO.attrValueRuleForm. Like DataDTO, it is an inner class.
     */
    public class AttrValueRuleFormDTO {
        /**
         * valueId is an int here but a String in OrderDetailsDTO, so copying it into an order line
         * needs String.valueOf; for example, 12 becomes "12".
         */
        @SerializedName("valueId")
        private int valueId;
        @SerializedName("productId")
        private String productId;
        @SerializedName("vipPrice")
        private double vipPrice;
        @SerializedName("volume")
        private double volume;
        @SerializedName("valueSku")
        private String valueSku;
        /**
         * sells and stock belong to this value row alone and are distinct from DataDTO's stock and
         * productSell; this class never sums or updates them.
         */
        @SerializedName("sells")
        private int sells;
        @SerializedName("price")
        private double price;
        @SerializedName("cost")
        private double cost;
        @SerializedName("weight")
        private double weight;
        @SerializedName("stock")
        private int stock;
        @SerializedName("imageUrl")
        private String imageUrl;

        public void setValueId(int valueId) {
            this.valueId = valueId;
        }

        public int getValueId() {
            return valueId;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public double getCost() {
            return cost;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }

        public void setSells(int sells) {
            this.sells = sells;
        }

        public int getSells() {
            return sells;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getStock() {
            return stock;
        }

        public void setValueSku(String valueSku) {
            this.valueSku = valueSku;
        }

        public String getValueSku() {
            return valueSku;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public double getVolume() {
            return volume;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getWeight() {
            return weight;
        }
    }

    public static class BottomDataDtO {
        private String content;
        private String title;
        private String pic;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * One line of an order request: productId, valueId and buyNum. It is static, so new
     * OrderDetailsDTO() works without an outer instance.
     */
    public static class OrderDetailsDTO {
        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }

        /**
         * Stores the value id as text; a null is stored as null and, with Gson's default settings,
         * omitted from serialized JSON.
         */
        public void setValueId(String valueId) {
            this.valueId = valueId;
        }

        public String getValueId() {
            return valueId;
        }

        /**
         * buyNum is stored as given; nothing here rejects zero or negative counts or compares it
         * with DataDTO's minQty or limitNum.
         */
        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public int getBuyNum() {
            return buyNum;
        }

        @SerializedName("productId")
        private String productId;
        @SerializedName("valueId")
        private String valueId;
        @SerializedName("buyNum")
        private int buyNum;
    }

    /**
     * Wraps the order lines under one key, so serialized with Gson it takes the shape
     * {"orderDetails":[{"productId":...,"valueId":...,"buyNum":...}]}.
     */
    public static class OrderDetails {
        public void setOrderDetails(List<OrderDetailsDTO> orderDetails) {
            this.orderDetails = orderDetails;
        }

        public List<OrderDetailsDTO> getOrderDetails() {
            return orderDetails;
        }

        /**
         * Stays null until setOrderDetails is called; with Gson's defaults a null list is left
         * out, so the output is {}.
         */
        @SerializedName("orderDetails")
        private List<OrderDetailsDTO> orderDetails;
    }
}
