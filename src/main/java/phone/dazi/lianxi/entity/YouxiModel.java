/*
 * LitePal-persisted record whose nine public String fields map to table columns, with no logic of
 * its own.
 */
package phone.dazi.lianxi.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String sysId;
    public String title;
    public String image;
    public String renqi;
    public String score;
    public String type;
    public String yunyingshang;
    public String huamian;
    public String biaoqian;
}
