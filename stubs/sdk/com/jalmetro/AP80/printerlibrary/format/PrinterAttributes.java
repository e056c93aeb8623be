// Stand-in for the AP80 printer library's text attributes (missing from the vendored tree): paper width
// in millimetres, margins in dots, alignment 0 left / 1 centre / 2 right, typeface 0-3, line space.
package com.jalmetro.AP80.printerlibrary.format;

public class PrinterAttributes {
    private int paperwidth = 58;
    private int marginLeft, marginRight, marginTop;
    private boolean printerReverse;
    private int align;
    private int textSize = 24;
    private int typeface;
    private int underline;
    private float textScaleX = 1f;
    private float letterSpacing;
    private int linespace = 4;
    private int weight = 1;

    public int getPaperwidth() { return paperwidth; }
    public int getMarginLeft() { return marginLeft; }
    public int getMarginRight() { return marginRight; }
    public int getMarginTop() { return marginTop; }
    public boolean getPrinterReverse() { return printerReverse; }
    public int getAlign() { return align; }
    public void setAlign(int align) { this.align = align; }
    public int getTextSize() { return textSize; }
    public void setTextSize(int textSize) { this.textSize = textSize; }
    public int getTypeface() { return typeface; }
    public void setTypeface(int typeface) { this.typeface = typeface; }
    public int getUnderline() { return underline; }
    public float getTextScaleX() { return textScaleX; }
    public float getLetterSpacing() { return letterSpacing; }
    public int getLinespace() { return linespace; }
    public void setLinespace(int linespace) { this.linespace = linespace; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
}
