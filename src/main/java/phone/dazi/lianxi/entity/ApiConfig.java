/*
 * Holds the request base address and two relative endpoint paths; @DefaultDomain makes baseUrl the
 * domain RxHttp uses for these paths.
 */
package phone.dazi.lianxi.entity;

import rxhttp.wrapper.annotation.DefaultDomain;

public class ApiConfig {


    @DefaultDomain
    public static final String baseUrl  = "http://203.0.113.10/m/";

//软件一些配置信息
   public static final  String queryAdIdByPackage = "api/queryAdIdByPackage";//获取广告配置信息
   public static final  String getPolicyInfo = "api/getPolicyInfo";//获取权限隐私政策等详情




}
