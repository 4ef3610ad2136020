/*
 * Plain Serializable holder, so an article can be passed whole as an intent extra.
 */
package phone.dazi.lianxi.entity;

import java.io.Serializable;

/**
 * Article shown by ArticleDetailActivity1: name is the title, url the text and img the picture.
 */
public class ArticleModel1 implements Serializable {
    public String name;
    public String url;
    public String img;
}
