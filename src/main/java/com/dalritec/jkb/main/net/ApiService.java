/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to a GET or POST
 * path: @Query values are appended to the URL, @Path fills a placeholder, @Body sends a prepared
 * RequestBody, @Part sends a multipart upload, and @Header adds a per-call header. Every call
 * returns an RxJava Flowable of a typed result model, and Api.getApiService supplies the
 * implementation bound to the chosen base URL. Paths without a leading slash, such as pay/wxPay or
 * good/order/getOrderInfo/{orderId}, resolve relative to the base URL's path, whereas paths
 * starting with a slash replace it.
 */
package com.dalritec.jkb.main.net;

import com.dalritec.jkb.main.model.AdConfigResult;
import com.dalritec.jkb.main.model.AddressListResults;
import com.dalritec.jkb.main.model.AddressResults;
import com.dalritec.jkb.main.model.AliPrePayOrderResults;
import com.dalritec.jkb.main.model.AppConfig;
import com.dalritec.jkb.main.model.BannerListResults;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.CallbackResults;
import com.dalritec.jkb.main.model.CategoryDetailResults;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.CheckUserPasswordResults;
import com.dalritec.jkb.main.model.CheckVersionResults;
import com.dalritec.jkb.main.model.ClassListResults;
import com.dalritec.jkb.main.model.ClassifyResults;
import com.dalritec.jkb.main.model.CoinDetailResults;
import com.dalritec.jkb.main.model.CollectionResults;
import com.dalritec.jkb.main.model.ConfigResults;
import com.dalritec.jkb.main.model.CouponListResults;
import com.dalritec.jkb.main.model.CourseListResults;
import com.dalritec.jkb.main.model.CourseResults;
import com.dalritec.jkb.main.model.CreateOrderResults;
import com.dalritec.jkb.main.model.EvaluateResults;
import com.dalritec.jkb.main.model.ExpressCompanyResults;
import com.dalritec.jkb.main.model.FeedbackDetailResults;
import com.dalritec.jkb.main.model.FeedbackListResults;
import com.dalritec.jkb.main.model.GoodsDetailResults;
import com.dalritec.jkb.main.model.HfAliPayOrderResults;
import com.dalritec.jkb.main.model.IncrementTaskResults;
import com.dalritec.jkb.main.model.LastVersionResult;
import com.dalritec.jkb.main.model.LocationResults;
import com.dalritec.jkb.main.model.LogisticsResults;
import com.dalritec.jkb.main.model.ManagerResult;
import com.dalritec.jkb.main.model.NewsDetailResults;
import com.dalritec.jkb.main.model.NewsListResults;
import com.dalritec.jkb.main.model.NewsTypeResults;
import com.dalritec.jkb.main.model.NoticeDetailsResults;
import com.dalritec.jkb.main.model.NoticeListResults;
import com.dalritec.jkb.main.model.OrderDetailResults;
import com.dalritec.jkb.main.model.OrderListResults;
import com.dalritec.jkb.main.model.PackResults;
import com.dalritec.jkb.main.model.PayChannelResults;
import com.dalritec.jkb.main.model.PayResults;
import com.dalritec.jkb.main.model.PreOrderDetailResults;
import com.dalritec.jkb.main.model.PreOrderResults;
import com.dalritec.jkb.main.model.QueryOrderResults;
import com.dalritec.jkb.main.model.QuestionResults;
import com.dalritec.jkb.main.model.ReadResults;
import com.dalritec.jkb.main.model.ReceiveTaskResult;
import com.dalritec.jkb.main.model.RefundDetailResults;
import com.dalritec.jkb.main.model.RefundExpressResults;
import com.dalritec.jkb.main.model.ResourceListResults;
import com.dalritec.jkb.main.model.ShowPicResults;
import com.dalritec.jkb.main.model.SmsLoginModel;
import com.dalritec.jkb.main.model.StatusResults;
import com.dalritec.jkb.main.model.TabListResult;
import com.dalritec.jkb.main.model.TalkListResult;
import com.dalritec.jkb.main.model.TaskListResult;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.UpLoadResults;
import com.dalritec.jkb.main.model.UseDiscountResult;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.WxPrePayOrderResults;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    // ====图片上传接口 =======
    /**
     * 上传头像
     */
    @POST("/app/uploadPhoto")
    @Multipart
    Flowable<BaseResults> uploadHead(@Part MultipartBody.Part part);
    /**
     * 通用文件
     */
    @POST("/oss/upload")
    @Multipart
    Flowable<UpLoadResults> uploadFile(@Part  MultipartBody.Part part);

    // ====BASE USER =======
    /**
     * 获取全局配配置
     */
    @GET("/app/param/defaultSetting")
    Flowable<ConfigResults> getConfig();

    /**
     * 获取应用初始化配置
     */
    @POST("/app/init/appSettings")
    Flowable<AppConfig> getAppConfig(@Body RequestBody data);

    /**
     * 获取顶部分类
     */
    @GET("/app/menu/list")
    Flowable<TabListResult> getTabConfig();

    /**
     * 新闻资讯分类
     */
    @GET("/app/news/type")
    Flowable<NewsTypeResults> getNewsType();

    /**
     * 新闻资讯列表
     */
    @GET("/app/news/list")
    Flowable<NewsListResults> getNewsList(@Query("newsType")String typeId,@Query("current") int current,@Query("limit") int limit);

    /**
     * 新闻详情
     */
    @GET("/app/news/detail/{id}")
    Flowable<NewsDetailResults> getNewsDetail(@Path("id")String urlId);

    /**
     * 搜索新闻列表
     */
    @GET("/app/news/search")
    Flowable<NewsListResults> getNewsSearch(@Query("keyword")String keyWord,@Query("current") int current,@Query("limit") int limit);

    /**
     * 获取bannerList
     */
    @GET("/app/banner/list")
    Flowable<BannerListResults> getBannerList();

    /**
     * 获取产品分类LIST
     */
    @GET("/app/product/queryClassify")
    Flowable<ClassifyResults> getClassifyList(@Query("classifyPid")String classifyPid);

    /**
     * 获取分类下列表
     */
    @GET("/app/product/list")
    Flowable<ClassListResults> getClassGoodsList(@Query("keyword")String keyword,
                                                 @Query("sortType")String sortType,
                                                 @Query("sortProp")String sortProp,
                                                 @Query("limit")int size,
                                                 @Query("current")int current,
                                                 @Query("classifyId")String classifyId,
                                                 @Query("classifyPid")String classifyPid,
                                                 @Query("couponId")String couponId
                                                 );
    /**
     * 获取分类下列表
     */
    @GET("/app/res/list")
    Flowable<ClassListResults> getClassGoodsList(@Query("classifyId")String classifyId,
                                                 @Query("sortType")String sortType,
                                                 @Query("sortProp")String sortProp,
                                                 @Query("size")int size,
                                                 @Query("current")int current);
    /**
     * 商品详情
     */
    @GET("/app/product/getDetail")
    Flowable<GoodsDetailResults> getGoodsDetail(@Query("productId")String productId);


    /**
     * 同步老用户
     */
    @POST("/app/user/syncOldUser")
    Flowable<BaseResults> syncOldUser();



    /**
     * 获取应用下载任务列表
     */
    @GET("/app/application/list")
    Flowable<ManagerResult> getAppDownloadTask(@Query("current")int current,@Query("limit")int limit);

    /**
     * 获取阅读任务的url
     */
    @GET("/app/read/task/get")
    Flowable<ReadResults>  getReadUrl();

    /**
     * 上报错误信息
     */
    @POST("/record/error/save")
    Flowable<BaseResults> sendFailLog(@Body RequestBody data);


    /**
     * 密码登录
     */
    @POST("/app/mobile/loginByPassword")
    Flowable<BaseResults> login(@Header("platform") String platform,@Query("username") String mobile,@Query("password") String password);

    /**
     * 注册/同步老用户
     */
    @POST("/app/mobile/registerLogin")
    Flowable<BaseResults> register(@Query("mobile") String mobile,@Query("time") String time, @Query("code") String code, @Query("password") String password,@Query("inviteCode") String inviteCode);

    /**
     * 注册/同步老用户
     */
    @POST("/app/mobile/registerLogin")
    Flowable<BaseResults> loginSync(@Header("platform") String platform,@Query("mobile") String mobile,@Query("password") String password);

    /**
     * 验证码登录
     */
    @POST("/app/mobile/registerLogin")
    Flowable<SmsLoginModel> loginSms(@Query("mobile") String mobile,@Query("time") String time, @Query("code") String code);


    /**
     * 发送手机验证码
     */
    @GET("/app/mobile/code")
    Flowable<BaseResults> sendCode(@Query("mobile") String mobile, @Query("type") String regType, @Query("time") String time, @Query("captcha")String captchaToken, @Query("randomStr") String randomStr);

    /**
     * 修改密码-验证码
     */
    @POST("/app/mobile/retrievePassword")
    Flowable<BaseResults> alterPasswordSms(@Query("mobile") String mobile, @Query("time") String time, @Query("code")String code, @Query("password") String password);

    /**
     * 检测用户是否有密码
     */
    @GET("/app/mobile/checkUserPasswordStatus")
    Flowable<CheckUserPasswordResults> checkUserPasswordStatus(@Query("mobile")String mobile);

    /*
    * 退出登陆
    *
    * */
    @GET("/app/logout")
    Flowable<BaseResults> logout();

    /*
     * 设置密码
     *
     * */
    @POST("/app/alter/userInfo")
    Flowable<BaseResults> setPassword(@Header("token") String token,@Query("password") String password);


    /*
     * 绑定手机号
     *
     * */
    @POST("/app/changePhone")
    @Headers("Content-Type:application/json;charset=utf-8")
    Flowable<BaseResults> bindPhone(@Query("mobile") String mobile,@Query("time") String time,@Query("code") String code);

    /**
     * 注销账号（申请）
     */
    @GET("/app/cancelAccount")
    @Headers("Content-Type:application/json;charset=utf-8")
    Flowable<BaseResults> closeAccount();

    /**
     * 实名认证
     */
    @POST("/app/realNameText")
    @Headers("Content-Type:application/json;charset=utf-8")
    Flowable<BaseResults> certification(@Body RequestBody data);

    /*
    * 获取个人信息
    *
    * */
    @GET("/app/mobile/getUserInfo")
    Flowable<UserInfoResults> getUserInfo();

    /**
     * 首页1级列表
     */
    @GET("/app/menu/list")
    Flowable<CategoryListResults> categoryList(@Query("menuPid") String menuPid);

    /**
     * 首页根据分类查资源列表
     */
    @GET("/app/res/classify/list")
    Flowable<CourseListResults> courseList(@Query("classifyPid") String classifyPid);

    /**
     * 首页资源播放地址
     */
    @GET("/app/res/getResDetail")
    Flowable<CategoryDetailResults> categoryDetail(@Query("resId") String resId);

    /**
     * 课程列表
     */
    @GET("/app/res/list")
    Flowable<CourseResults> courseListContent(@Query("keyword") String keyword,@Query("classifyId") String classifyId,@Query("limit") int limit, @Query("current") int current);

    /**
     * 关键词搜索
     */
    @GET("/app/res/list")
    Flowable<CourseResults> SearchContent(@Query("keyword") String keyword,@Query("limit") int limit, @Query("current") int current);
    /**
     * 资源接口1
     */
    @GET("/app/res/homeType1")
    Flowable<ResourceListResults> resourceList();
    /**
     * 资源接口2
     */
    @GET("/app/res/homeType2")
    Flowable<ResourceListResults> resourceList2();


    /**
     * 获取app更新信息
     */
    @POST("/apk/version/checkVersion")
    Flowable<CheckVersionResults> checkVersion(@Body RequestBody data);

    /**
     * 获取优惠券列表
     */
    @GET("/app/coupon/getCanCollectCouponList")
    Flowable<CouponListResults> getCouponList(@Query("productId") String productId,
                                              @Query("current") int current,
                                              @Query("limit") int limit
    );

    /**
     * 领取优惠券
     */
    @POST("/app/coupon/receiveCoupon")
    Flowable<BaseResults> receiveCoupon(@Query("couponId") String couponId);

    /**
     * 获取收藏夹列表
     *
     * */
    @GET("/app/product/mark/list")
    Flowable<CollectionResults> getCollectionList(@Query("current") int current,
                                                  @Query("limit") int limit
    );

    /**
     * 保存收藏
     *
     * */
    @POST("/app/product/mark/save")
    Flowable<BaseResults> saveCollection(@Body RequestBody data);

    /**
     * 删除收藏
     *
     * */
    @POST("/app/product/mark/delete")
    Flowable<BaseResults> deleteCollection(@Body RequestBody data);

    /**
     * 清空收藏
     *
     * */
    @POST("/app/product/mark/clear")
    Flowable<BaseResults> deleteAllCollection();

    /**
     * 查看收藏状态
     *
     * */
    @GET("/app/product/mark/status")
    Flowable<StatusResults> getCollectionStatus(@Query("productId") String productId);

    /**
     * 获取我的钱包列表
     *
     * */
    @GET("/app/mobile/getUserWallet")
    Flowable<PackResults> getPackData();

    /**
     * 广告完成记录上报
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/record/ad/save")
    Flowable<CallbackResults> adComplete(@Body RequestBody data);
    /**
     * 兑换金币
     *
     * */
    @POST("/app/record/starStocks/exchange")
    Flowable<BaseResults> exchangeCoin(@Body RequestBody data);

    /**
     * 获取金币流水
     *
     * */
    @GET("/app/record/coin/getUserCoinInfo")
    Flowable<CoinDetailResults> coinDetail();

    /**
     * 获取可用优惠券
     *
     * */
    @GET("/app/coupon/getCanUseCouponPageList")
    Flowable<UseDiscountResult> getUseCouponList(@Query("productId") String productId,
                                                 @Query("preOrderNo") String preOrderNo,
                                                 @Query("current") int current,
                                                 @Query("limit") int limit);

    /*
     * 创建支付
     *
     * */
    @POST("/app/pay/create")
    Flowable<PayResults> createPay(@Body RequestBody data);

    /*
     * 用微信接口充值(获取微信预支付订单信息)
     *
     * */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("pay/wxPay")
    Flowable<WxPrePayOrderResults> getPrePayorder(@Header("token") String token,@Body RequestBody data);

    /*
     * 用支付宝接口充值(获取支付宝预支付订单信息)
     *
     * */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("alipay/appPay")
    Flowable<AliPrePayOrderResults> getAliPrePayorder(@Header("token") String token, @Body RequestBody data);

    /**
     * 汇付支付下单
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("huifupay/pay")
    Flowable<HfAliPayOrderResults> getHfAliPayOrder(@Header("token") String token, @Body RequestBody data);
    /**
     * 渠道列表
     */
    @GET("/app/pay/channelList")
    Flowable<PayChannelResults> getPayChannel();

    /**
     * 省
     */
    @GET("/addressDictionary/manager/tree/{id}")
    Flowable<LocationResults> getLocation(@Path("id")long parentId);

    /*
     * 修改地区
     *
     * */
    @POST("/app/alter/userInfo")
    Flowable<BaseResults> alterRegion(@Query("regionInfo") String regionInfo);

    /*
     * 修改昵称
     *
     * */
    @POST("/app/alter/userInfo")
    Flowable<BaseResults> alterUserNickname(@Query("nickname") String nickname,@Query("type") String type);

    /*
     * 修改性别
     *
     * */
    @POST("/app/alter/userInfo")
    Flowable<BaseResults> alterUserSex(@Query("sex") int sex);




    /*
     * 获取预订单详情
     *
     * */
    @GET("/app/order/loadPre")
    Flowable<PreOrderDetailResults> loadPreOrder(@Query("preOrderNo") String preOrderNo);

    /*
     * 计算订单价格（优惠券、地址）
     *
     * */
    @GET("/app/order/computedPrice")
    Flowable<PreOrderDetailResults> computedPrice(@Query("preOrderNo") String preOrderNo, @Query("couponRecordId") String couponRecordId, @Query("addressId") String addressId);

    /**
     * 提交订单
     */
    @POST("/app/order/preOrder")
    Flowable<PreOrderResults> submitOrder(@Body RequestBody data);


    /*
     * 获取订单详情
     *
     * */
    @GET("/app/order/getDetail")
    Flowable<OrderDetailResults> getOrderDetail(@Query("orderId")String orderId);


    /**
     * 查询订单
     *
     * */
    @GET("good/order/getOrderInfo/{orderId}")
    Flowable<QueryOrderResults> queryOrder(@Header("token") String token,@Path("orderId") String orderNo);


    /**
     * 创建订单
     *
     * */
    @POST("/app/order/createOrder")
    Flowable<CreateOrderResults> createOrder(@Body RequestBody data);

    /**
     * 取消订单
     *
     * */
    @POST("/app/order/cancelOrder")
    Flowable<BaseResults> cancelOrder(@Body RequestBody data);

    /**
     * 确认收货
     *
     * */
    @POST("/app/order/confirmReceipt")
    Flowable<BaseResults> confirmReceipt(@Body RequestBody data);

    /*
     * 获取物流信息
     *
     * */
    @GET("/order/manager/getLogisticsInfo")
    Flowable<LogisticsResults> getLogisticsInfo(@Query("orderId")String orderId);

    /*
     * 获取售后物流信息
     *
     * */
    @GET("/app/orderRefund/getLogisticsInfo")
    Flowable<RefundExpressResults> getRefundExpressInfo(@Query("expressOrderNo")String expressOrderNo);

    /**
     * 获取订单列表
     *
     * */

    @GET("/app/order/list")
    Flowable<OrderListResults> getOrderList(@Query("orderStatus")String orderStatus);
    /**
     * 获取订单列表分页
     *
     * */

    @GET("/app/order/list")
    Flowable<OrderListResults> getOrderList(@Query("orderStatus")String orderStatus,
                                            @Query("current")int current,
                                            @Query("limit")int limit);

    /**
     * 获取物流列表
     *
     * */

    @GET("/app/orderRefund/getExpressList")
    Flowable<ExpressCompanyResults> getExpressList();

    /**
     * 取消退款
     *
     * */
    @POST("/app/orderRefund/cancel")
    Flowable<BaseResults> cancelRefundOrder(@Body RequestBody data);


    /**
     * 申请退款
     *
     * */
    @POST("/app/orderRefund/apply")
    Flowable<BaseResults> applyRefundOrder(@Body RequestBody data);

    /**
     * 获取申请退款的详情
     *
     * */
    @GET("/app/orderRefund/getRefundDetail")
    Flowable<RefundDetailResults> getRefundDetail(@Query("orderId")String id);

    /**
     * 从记录中进入的申请退款的详情
     *
     * */
    @GET("/app/orderRefund/getDetailById")
    Flowable<RefundDetailResults> getRefundRememberDetail(@Query("refundId")String id);

    /**
     * 提交物流信息
     *
     * */
    @POST("/app/orderRefund/submitLogistics")
    Flowable<BaseResults> submitLogistics(@Body RequestBody data);


    /**
     * 添加地址
     *
     * */
    @POST("/app/address/save")
    Flowable<BaseResults> saveAddress(@Body RequestBody data);

    /**
     * 更新地址
     *
     * */
    @POST("/app/address/update")
    Flowable<BaseResults> updateAddress(@Body RequestBody data);

    /**
     * 删除地址
     *
     * */
    @POST("/app/address/delete")
    Flowable<BaseResults> deleteAddress(@Body RequestBody data);

    /**
     * 获取地址详情
     *
     * */
    @GET("/app/address/getAddressInfo")
    Flowable<AddressResults> getAddressInfo(@Query("addressId")String addId);

    /**
     * 获取地址列表
     *
     * */
    @GET("/app/address/myAddressList")
    Flowable<AddressListResults> getAddressList(@Query("current")String addId,
                                                @Query("limit")String limit);

    /**
     * 意见反馈
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/advice/save")
    Flowable<BaseResults> feedback(@Body RequestBody data);

    /**
     * 意见反馈详情
     */
    @GET("/app/advice/getAdviceDetail")
    Flowable<FeedbackDetailResults> feedbackDetail(@Query("adviceId") int adviceId);

    /**
     * 意见反馈列表
     */
    @GET("/app/advice/list")
    Flowable<FeedbackListResults> feedbackList(@Query("limit") int limit, @Query("current") int current);

    /**
     * 根据设备类型获取广告配置
     */
    @GET("/app/ad/platform/init")
    Flowable<AdConfigResult> getAdConfig(@Query("type") String type);

    /**
     * 获取公告列表
     */
    @GET("/app/notice/list")
    Flowable<NoticeListResults> getNoticeList(@Query("current") int current, @Query("limit") int limit);

    /**
     * 获取公告详情
     */
    @GET("/app/notice/getDetail")
    Flowable<NoticeDetailsResults> getNoticeDetail(@Query("noticeId") String noticeId);

    /*
   * 获取常见问题列表
   *
   * */
    @GET("/app/issue/list")
    Flowable<QuestionResults> getQuestionList(@Query("category")String category,@Query("classifyId")String classifyId);


    /*
     * 获取安卓更新信息
     *
     * */
    @GET("/apk/version/getLatestVersionInstall")
    Flowable<LastVersionResult> getLatestVersion(@Query("packageName") String packageName,@Query("t") String time);

    /**
     * 获取评价列表
     *
     * */
    @GET("/app/appraise/list")
    Flowable<EvaluateResults> getEvaluateList(@Query("productId")String productId,@Query("type")String type);

    /**
     * 获取评价列表分页
     *
     * */
    @GET("/app/appraise/list")
    Flowable<EvaluateResults> getEvaluateList(@Query("productId")String productId,@Query("type")String type,
                                              @Query("limit")int limit,@Query("current")int current);

    /**
     * 非会员开启新任务
     *
     * */
    @POST("/app/increment/task/save")
    Flowable<BaseResults> saveIncrementTask(@Body RequestBody data);

    /**
     * 非会员获取任务
     *
     * */
    @GET("/app/increment/task/list")
    Flowable<IncrementTaskResults> getIncrementTaskList();

    /**
     * 会员获取任务
     *
     * */
    @GET("/app/task/list")
    Flowable<TaskListResult> getAppTaskList(@Query("classifyId")String id,@Query("current")int current,@Query("limit")int limit);

    /**
     * 会员获领取任务
     */
    @GET("/app/task/receiveTask")
    Flowable<ReceiveTaskResult> getReceiveTask(@Query("taskId")String id);

    /**
     * Sends the given id as the locationId query parameter of a GET and parses the reply as
     * TaskResults; a null id leaves the parameter out of the URL.
     */
    @GET("/app/task/universal/everydayAlreadyReceive")
    Flowable<TaskResults> getTask(@Query("locationId")String id);

    /**
     * 小纸条列表
     *
     * */
    @GET("/app/task/chatRedPacket/list")
    Flowable<TalkListResult> getTalkList(@Query("current") int current,@Query("limit")int limit);

    /**
     * 设置评价列表
     *
     * */
    @POST("/app/appraise/save")
    Flowable<BaseResults> setEvaluate(@Body RequestBody data);

    /**
     * 查看精选的图片列表
     *
     * */
    @GET("/app/appraise/handpick")
    Flowable<ShowPicResults> getShowPicList(@Query("productId")String productId);
}
