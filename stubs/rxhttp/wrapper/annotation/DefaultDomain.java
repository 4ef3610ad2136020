// Stand-in for RxHttp's rxhttp.wrapper.annotation.DefaultDomain, which is not served.
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the String field holding the domain that relative request paths go to
 * (RxHttp.postForm refers to that field directly, as the generated class would).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface DefaultDomain {
}
