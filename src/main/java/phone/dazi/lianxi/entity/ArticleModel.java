/*
 * A serializable article record with public, mutable fields. The three-argument constructor leaves
 * des null, while the four-argument one also sets it.
 */
package phone.dazi.lianxi.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public String title;//文章名字
    public String img1;//网络文章图片
    public String url;//网络文章url
    public String des;//文章描述

    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }

    public ArticleModel(String title, String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }

}
