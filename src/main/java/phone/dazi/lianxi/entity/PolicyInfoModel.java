/*
 * Read-only view of the reply: there are getters but no setters, and the toString() methods print
 * every field for logging.
 */
package phone.dazi.lianxi.entity;

/**
 * Reply of api/getPolicyInfo: code 200 with obj.pageUrl (a path relative to ApiConfig.baseUrl), or
 * another code with msg.
 */
public class PolicyInfoModel {

    private int code;
    private String msg;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Obj getObj() {
        return obj;
    }

    @Override
    public String toString() {
        return "PolicyInfoModel{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", obj=" + obj +
                '}';
    }

    /**
     * Only expected on a 200 reply, so callers check getCode() before they read getObj().
     */
    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }

        @Override
        public String toString() {
            return "Obj{pageUrl='" + pageUrl + "'}";
        }
    }
}
