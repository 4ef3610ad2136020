/*
 * A plain mutable record for one dictionary entry: eight string fields, each read and written only
 * through its getter and setter, with no checks. Every field is null until set.
 */
package phone.dazi.lianxi.entity;

public class DictionaryModel {


    /**
     * word is the entry itself, and the other fields describe it.
     */
    private String word;
    private String radicals;
    /**
     * The stroke count is kept as a String, so a caller needing a number must parse it and handle
     * null or non-numeric text.
     */
    private String strokes;
    private String pinyin;
    private String explanation;
    private String leftword;
    private String rightword;
    private String oldword;

    public String getExplanation() {
        return explanation;
    }

    public String getLeftword() {
        return leftword;
    }

    public String getOldword() {
        return oldword;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getRadicals() {
        return radicals;
    }

    public String getRightword() {
        return rightword;
    }

    public String getStrokes() {
        return strokes;
    }

    public String getWord() {
        return word;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setLeftword(String leftword) {
        this.leftword = leftword;
    }

    public void setOldword(String oldword) {
        this.oldword = oldword;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setRadicals(String radicals) {
        this.radicals = radicals;
    }

    public void setRightword(String rightword) {
        this.rightword = rightword;
    }

    public void setStrokes(String strokes) {
        this.strokes = strokes;
    }

    public void setWord(String word) {
        this.word = word;
    }


}
