/*
 * Maps the channel name from a string resource to a fixed integer id, using a static table built
 * once at class load.
 */
package phone.dazi.lianxi.entity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import phone.dazi.lianxi.App;
import phone.dazi.lianxi.R;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE;
    private static final HashMap<String, Integer> values;

    private ChannelIdConfig() {
    }

    static {
        INSTANCE = new ChannelIdConfig();
        values = MapsKt.hashMapOf(TuplesKt.to("huawei", 8), TuplesKt.to("vivo", 9), TuplesKt.to("xiaomi", 11), TuplesKt.to("oppo", 12), TuplesKt.to("tecent", 13), TuplesKt.to("wandoujia", 14), TuplesKt.to("three", 15), TuplesKt.to("baidu", 16), TuplesKt.to("honor", 21), TuplesKt.to("meizu", 17));
    }

    /**
     * Uses the resource string as an exact, case-sensitive key, so "oppo" yields 12 and any name
     * absent from the table yields null; callers that unbox the result must check for that.
     */
    public static final Integer getValue() {
        String ch = App.getInstance().getString(R.string.app_meta_channel_name);
        return values.get(ch);
    }
}
