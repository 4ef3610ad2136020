/*
 * Each passage pairs a title with its text. getDatas() builds a new list of five fixed poems on
 * every call, so callers may change the list freely.
 */
package phone.dazi.lianxi.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One practice passage: title1 is its title and title2 the text to type.
 */
public class HomeModel {
    public String title1;
    public String title2;

    public HomeModel(String title1, String title2) {
        this.title1 = title1;
        this.title2 = title2;
    }

    public static List<HomeModel> getDatas() {
        List<HomeModel> list = new ArrayList<>();
        list.add(new HomeModel("春晓", "春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。"));
        list.add(new HomeModel("静夜思", "床前明月光，疑是地上霜。举头望明月，低头思故乡。"));
        list.add(new HomeModel("登鹳雀楼", "白日依山尽，黄河入海流。欲穷千里目，更上一层楼。"));
        list.add(new HomeModel("悯农", "锄禾日当午，汗滴禾下土。谁知盘中餐，粒粒皆辛苦。"));
        list.add(new HomeModel("咏鹅", "鹅，鹅，鹅，曲项向天歌。白毛浮绿水，红掌拨清波。"));
        return list;
    }
}
