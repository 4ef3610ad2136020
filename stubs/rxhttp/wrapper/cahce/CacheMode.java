// Stand-in for RxHttp's rxhttp.wrapper.cahce.CacheMode (the package name is spelled so), which is
// not served.
package rxhttp.wrapper.cahce;

/** How a request uses the cache set by RxHttpPlugins.setCache. */
public enum CacheMode {
    /** Request the network; when that fails, read the reply kept for the same request. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
