/*
 * Renders receipt content (plain text, rows of weighted text columns, images, Code 128 barcodes
 * and QR codes) onto Android bitmaps, then turns each bitmap into one raster print command: an
 * 8-byte GS v 0 header followed by one bit per dot. Each public builder fills an attribute set,
 * lays the content out with StaticLayout or ZXing, and draws it on a white canvas 576 or 384 dots
 * wide. It then calls CreateRasterBitmap, which calls BitmapToBinaryzationBytes. That call stores
 * the row byte count and row count in static fields, and the header is filled from them. Global
 * align, font size and a pending style are also static and are merged into calls that pass null
 * attributes. Many failures end with a null result instead of an exception.
 */
package com.jalmetro.AP80.printerlibrary.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.jalmetro.AP80.printerlibrary.format.PrinterAttributes;
import com.jalmetro.AP80.printerlibrary.utils.StringUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.util.Hashtable;

/**
 * Holds no instance state: every field and method is static, so values set through the setters
 * stay in force for all later calls in the process until changed or consumed.
 */
public class PrinterViewManager {
  /**
   * 打印纸宽度 58 or 80mm
   */
  private static final int DEFAULT_INCHES_TWO = 58;
  /**
   * Paper-width code for 80 mm paper; in the column path it selects the full 576-dot drawing
   * width, and any code other than 58 also ends up at 576 there.
   */
  private static final int DEFAULT_INCHES_THREE = 80;
  /**
   * 默认纸宽（点）
   */
  private static final int DEFAULT_PAPER_WIDTH = 576;
  /**
   * Drawing width in dots used for 58 mm paper by the column path, the width-limited image path
   * and the barcode path; it equals 576 minus two DEFAULT_MARGIN values of 96, the same area the
   * single-text path leaves on 58 mm paper.
   */
  private static final int DEFAULT_PAPER_WIDTH2 = 384;
  /**
   * 默认边距
   */
  private static final int DEFAULT_MARGIN = 96;

  /**
   * Sentinel meaning "no global value set"; mAlign and mFontsize start at it and are merged into
   * attributes only after a caller has replaced it.
   */
  public static final int ATTRIBUTES_NULL = -1;
  /**
   * 默认对齐方式
   */
  private static int mAlign = ATTRIBUTES_NULL;
  /**
   * 默认字体大小
   */
  private static int mFontsize = ATTRIBUTES_NULL;
  /**
   * 自定义字体属性
   */
  private static PrinterAttributes mPrinterAttributes;
  /**
   * Written by each single-text and image call with whether the caller passed null attributes, and
   * read later in the same call to decide whether global defaults are merged; being static, it
   * holds the value from the latest such call.
   */
  private static boolean mIsAttributesNull = false;
  private final static String TAG = "PrinterViewManager";
  /**
   * Raster size of the last bitmap converted, as bytes per row and number of rows;
   * BitmapToBinaryzationBytes writes them and CreateRasterBitmap reads them right afterwards for
   * the header.
   */
  private static int nPrintDataWidth, nPrintDataHeight;

  /**
   * 默认对齐方式
   *
   * @param align
   */
  public static void setAlign(int align) {
    // Read only by calls made with null attributes (the text and image builders); the column
    // overloads take their alignment from their own arguments instead.
    PrinterViewManager.mAlign = align;
  }

  /**
   * 默认字体大小，该大小对设置属性空时生效
   *
   * @param size
   */
  public static void setFontSize(int size) {
    // Applied to text calls made with null attributes and to every column built by the
    // params/weight/align overload, but only while it differs from ATTRIBUTES_NULL.
    PrinterViewManager.mFontsize = size;
  }

  /**
   * 字体样式
   * @param key
   * @param style
   */
  public static void setPrinterStyle(String key, int style) {
    // A fresh object replaces any earlier pending style, so only the key from the last call is
    // kept and the other field reverts to PrinterAttributes defaults; an unknown key still leaves
    // a default-filled object pending.
    mPrinterAttributes = new PrinterAttributes();
    // A switch on a String throws NullPointerException when key is null, and that exception is not
    // caught here.
    switch (key) {
      case "key_attributes_typeface":
        mPrinterAttributes.setTypeface(style);
        break;
      case "key_attributes_linespace":
        mPrinterAttributes.setLinespace(style);
        break;
    }
  }

  /**
   * create printer text bytes
   * @param context
   * @param typeface
   * @param fontSize
   * @param text
   * @return
   */
  public static byte[] createPrinterTextWithFont(Context context, int typeface, int fontSize, String text) {
    // Builds explicit attributes from the arguments, so the later call does not merge the global
    // align or font size; text is drawn with default alignment unless PrinterAttributes defaults
    // say otherwise.
    PrinterAttributes printerAttributes = new PrinterAttributes();
    printerAttributes.setTypeface(typeface);
    printerAttributes.setTextSize(fontSize);
    // From the pending style only the line spacing is taken here, because typeface and size come
    // from the arguments; the style is then cleared so it affects only this one call.
    if (mPrinterAttributes != null) {
      printerAttributes.setLinespace(mPrinterAttributes.getLinespace());
      mPrinterAttributes = null;
    }
    // Passes non-null attributes, so mIsAttributesNull becomes false and step 1.2 in the callee is
    // skipped.
    return createPrinterTextBytes(context, printerAttributes, text);
  }

  public static byte[] createPrinterTextBytes(Context context, String text) {
    // Null attributes make the callee start from PrinterAttributes defaults and merge mAlign,
    // mFontsize and any pending style.
    return createPrinterTextBytes(context, null, text);
  }

  /**
   * create printer text bytes
   * @param context
   * @param attributes
   * @param text
   * @return
   */
  public static byte[] createPrinterTextBytes(Context context, PrinterAttributes attributes, String text) {
    // Stays null and is returned as is when context is null or the text is null or empty, or when
    // any step in the try block throws.
    byte[] tempData = null;
    if (context == null || TextUtils.isEmpty(text)) {
      return tempData;
    }
    try {
      PrinterAttributes printerAttributes;
      // A null argument gets a new default object, so the merge in step 1.2 never writes into a
      // caller-owned instance.
      if(attributes == null){
        mIsAttributesNull = true;
        printerAttributes = new PrinterAttributes();
      }else{
        mIsAttributesNull = false;
        printerAttributes = attributes;
      }

      /** 1.纸宽设置58mm时左右边距为默认边距，绘制宽度均为576 */
      int paperWidth = printerAttributes.getPaperwidth();
      int paddingLeft = printerAttributes.getMarginLeft();
      int paddingRight = printerAttributes.getMarginRight();
      // On 58 mm paper any configured side margins are replaced by 96 on each side, so text is
      // laid out in the centre 384 dots of the always-576-dot bitmap.
      if (paperWidth == DEFAULT_INCHES_TWO) {
        paddingLeft = DEFAULT_MARGIN;
        paddingRight = DEFAULT_MARGIN;
      }

      // Drawing width is 576 minus both side margins; for 58 mm paper that is 576 - 96 - 96 = 384,
      // while on other paper margins of 20 and 20 give 536.
      int paddingTop = printerAttributes.getMarginTop();
      // Reverse printing swaps the colours: the paint turns white in step 3 and the background
      // black in step 5.
      boolean invert = printerAttributes.getPrinterReverse();

      /** 1.1横向文字排版测量字体宽度 */
      int drawFWidth = DEFAULT_PAPER_WIDTH - paddingLeft - paddingRight;

      /** 1.2属性为空时使用全局默认设置 */
      if(mIsAttributesNull){
        // Each global value is copied only when it has been set; otherwise the PrinterAttributes
        // default stays.
        if(mAlign != ATTRIBUTES_NULL){
          printerAttributes.setAlign(mAlign);
        }
        if(mFontsize != ATTRIBUTES_NULL){
          printerAttributes.setTextSize(mFontsize);
        }
        // The pending style supplies both line spacing and typeface here and is then cleared, so a
        // later call does not reuse it.
        if(mPrinterAttributes != null){
          printerAttributes.setLinespace(mPrinterAttributes.getLinespace());
          printerAttributes.setTypeface(mPrinterAttributes.getTypeface());
          mPrinterAttributes = null;
        }
      }

      /** 3.设置基本信息  */
      TextPaint textpaint = new TextPaint();
      textpaint.setColor(invert?Color.WHITE:Color.BLACK);
      textpaint.setTextSize(printerAttributes.getTextSize());
      // Typeface codes: 3 bold italic, 2 italic, 1 bold; any other value, including 0, falls back
      // to normal.
      if (printerAttributes.getTypeface() == 3) {
        Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC);
        textpaint.setTypeface(typeface);
      } else if (printerAttributes.getTypeface() == 2) {
        Typeface typeface = Typeface.defaultFromStyle(Typeface.ITALIC);
        textpaint.setTypeface(typeface);
      } else if (printerAttributes.getTypeface() == 1) {
        Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        textpaint.setTypeface(typeface);
      } else {
        Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        textpaint.setTypeface(typeface);
      }
      textpaint.setAntiAlias(true); // 消除锯齿
      // Underline is on only for the value 1; every other value leaves it off.
      textpaint.setUnderlineText(printerAttributes.getUnderline() == 1 ? true : false);
      textpaint.setTextScaleX(printerAttributes.getTextScaleX());
      textpaint.setLetterSpacing(printerAttributes.getLetterSpacing());

      // 行间距
      float lineSpace = printerAttributes.getLinespace();

      /** 1.3文字对齐方式 */
      Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
      // Align codes: 0 left, 1 centre, 2 right (opposite). Any other value keeps ALIGN_NORMAL set
      // just above.
      switch (printerAttributes.getAlign()) {
        case 0:
          align = Layout.Alignment.ALIGN_NORMAL;
          break;
        case 1:
          align = Layout.Alignment.ALIGN_CENTER;
          break;
        case 2:
          align = Layout.Alignment.ALIGN_OPPOSITE;
          break;
      }

      /** 1.4空格处理 */
      String strWithoutBlank = text;
      // Only centred text containing a space is passed through StringUtils.doRemoveBlank; left and
      // right aligned text is laid out exactly as given.
      if (strWithoutBlank.contains(" ") && align == Layout.Alignment.ALIGN_CENTER) {
        strWithoutBlank = StringUtils.doRemoveBlank(text);
      }

      /** 4.文字长度测量（workspacewidth、lineSpacing-x） */
      StaticLayout mStaticLayout = new StaticLayout(strWithoutBlank, textpaint, drawFWidth, align, 1.0F, lineSpace, true);

      // 计算位图高度
      int actualHeight = mStaticLayout.getHeight() + printerAttributes.getLinespace();

      /** 5. 创建位图对象 */
      int mLineCount = mStaticLayout.getLineCount();// 获取行数
      // The bitmap is always 576 dots wide whatever the paper code. Its height is the layout
      // height plus the configured line spacing, so a 2-line layout 60 dots high with spacing 4
      // gives a 576 x 64 bitmap.
      Bitmap bitmap = null;
      bitmap = Bitmap.createBitmap(DEFAULT_PAPER_WIDTH, actualHeight, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      canvas.drawColor(invert?Color.BLACK:Color.WHITE);// 填充背景
      canvas.save();

      /** 6.绘制文字时平移: 多行时加上边距，单行仅横向平移 */
      if(mLineCount >= 2){
        // The top margin is applied only when the text wraps to two or more lines; single-line
        // text is shifted sideways only, by the left margin.
        canvas.translate(paddingLeft, paddingTop);
      }else{
        canvas.translate(paddingLeft, 0);
      }
      // The layout draws with its origin at the translated point, so the text lands inside the
      // left margin and aligns within drawFWidth.
      mStaticLayout.draw(canvas);// 设置文字内容、样式后实现绘制

      // 7.1 绘制完毕时存储
      canvas.save();
      // Pops the most recent save; the raster step reads only the bitmap, so the canvas state does
      // not affect the result.
      canvas.restore();
      /** 8.bitmap转二进制 */
      tempData = CreateRasterBitmap(bitmap);
    }catch (Exception e){
      // Any failure in layout, bitmap allocation or conversion is printed here, and the method
      // falls through with tempData still null.
      e.printStackTrace();
    }

    // Returns null for empty input or for any exception during drawing. Failures are printed
    // here.
    return tempData;
  }

  /**
   * Wraps the packed 1-bit pixel data in a GS v 0 raster image command. It depends on
   * BitmapToBinaryzationBytes having just stored the image size in the shared static fields, so
   * the two calls must stay in this order. Returns null on any exception, including a null bitmap.
   */
  public static byte[] CreateRasterBitmap(Bitmap bit) {
    try {
      byte[] rasterImagebitmap;
      byte[] pBitmapBits;
      byte[] pPrintBuffer;
      int nPrintCmdLength, nSendPrintDataLength, i;

      nPrintCmdLength = 8;// 指令长度

      // Must run before the header is filled, because this call is what sets nPrintDataWidth and
      // nPrintDataHeight.
      pBitmapBits = BitmapToBinaryzationBytes(bit);

      // The result is 8 header bytes plus bytesPerRow x rows of pixel data; a 576 x 100 bitmap
      // gives 8 + 72 x 100 = 7208 bytes.
      nSendPrintDataLength = pBitmapBits.length + nPrintCmdLength; // 总指令长度

      pPrintBuffer = new byte[nSendPrintDataLength];

      // 填充光栅位图指令头 GS v 0
      pPrintBuffer[0] = 29;
      pPrintBuffer[1] = 118;
      pPrintBuffer[2] = 48;
      pPrintBuffer[3] = 0;
      // Width in bytes and height in dots are split into low and high bytes; 72 bytes per row
      // gives xL 72 and xH 0, and 300 rows give yL 44 and yH 1 (1 x 256 + 44).
      pPrintBuffer[nPrintCmdLength - 4] = (byte)(nPrintDataWidth % 256);// xL图像宽度等于xH*256+xL
      pPrintBuffer[nPrintCmdLength - 3] = (byte)(nPrintDataWidth / 256);// xH.
      pPrintBuffer[nPrintCmdLength - 2] = (byte)(nPrintDataHeight % 256);// yL图像高度等于yH*256+yL.
      pPrintBuffer[nPrintCmdLength - 1] = (byte)(nPrintDataHeight / 256);// yH

      // Pixel data follows the header unchanged, row by row and with the most significant bit
      // leftmost.
      for (i = 0; i < pBitmapBits.length; i++) {
        pPrintBuffer[i + nPrintCmdLength] = pBitmapBits[i];
      }

      rasterImagebitmap = pPrintBuffer;
      return rasterImagebitmap;
    } catch (Exception e) {
      e.printStackTrace();
      // Reached when conversion returned null or the bitmap was null; the caller receives null.
      return null;
    }
  }

  /**
   * Converts a bitmap to 1 bit per dot, rows padded to whole bytes, with a set bit meaning a dark
   * dot. It also stores bytes-per-row and row count in the static fields that CreateRasterBitmap
   * reads. Returns null, after printing the exception, if the bitmap is null or a read fails.
   */
  public static byte[] BitmapToBinaryzationBytes(Bitmap bit) {
    try {
      int nCount;
      int nWidth, nHeight;
      int nValu;
      int nWidthByteCount;
      byte[] pBitmapContent;
      int nBitRaw, nBitRawBits, nBitRawOne;
      int[] bitmapArray;

      nWidth = bit.getWidth();
      nHeight = bit.getHeight();

      bitmapArray = new int[nWidth];
      nWidthByteCount =
          (nWidth + 7)
              / 8
              * 8
              / 8; // 将图像数据宽度扩充到8的倍数，按字节计算每行宽度

      // The expression above is the width rounded up to whole bytes; 576 dots give 72 bytes and
      // 385 dots give (385 + 7) / 8 = 49, with the 7 spare bits of the last byte left clear.
      nPrintDataWidth = nWidthByteCount;
      nPrintDataHeight = nHeight;

      // 初始化位图数据数组
      pBitmapContent = new byte[nWidthByteCount * nHeight];
      for (nCount = 0; nCount < pBitmapContent.length; nCount++) {
        pBitmapContent[nCount] = 0;
      }

      // nBitRawOne is the index of the byte being filled; it begins at 0 and advances one byte for
      // every 8 pixels.
      nBitRaw = 0;
      nBitRawOne = 0;

      // 逐行读取
      for (int i = 0; i < nHeight; i++) {
        bitmapArray = new int[nWidth];
        // Reads exactly one row of ARGB pixels into bitmapArray, so memory use grows with the
        // width, not the area.
        bit.getPixels(bitmapArray, 0, nWidth, 0, i, nWidth, 1);
        nBitRawBits = 0;
        // 遍历图像的行
        for (int k = 0; k < nWidth; k++) {
          // Counts the pixel's bit position inside the current byte, 1 to 8; the ninth pixel wraps
          // to position 1 in the next byte.
          nBitRawBits += 1;
          nValu = bitmapArray[k];
          if (nBitRawBits > 8) {
            // 满8位后移到下一个字节
            nBitRawOne += 1;
            nBitRawBits = 1;
          }
          // -1 is 0xFFFFFFFF, opaque white, which is skipped outright; every other colour goes
          // through the grey test.
          if (nValu != -1) {
            // 像素非白色时，按灰度判断是否置位
            nBitRaw = (int)(1 << (8 - nBitRawBits));
            int r = Color.red(nValu);
            int g = Color.green(nValu);
            int b = Color.blue(nValu);
            // Plain average of R, G and B against a threshold of 128; a pixel of (120, 130, 140)
            // averages 130 and stays white, while (100, 100, 100) sets its bit.
            int gray = (r + g + b) / 3;
            if (gray < 128) {
              pBitmapContent[nBitRawOne] = (byte)(pBitmapContent[nBitRawOne] | nBitRaw);
            }
          }
        }
        // Each row starts at its own byte boundary; with 49 bytes per row, row 1 starts at byte 49
        // no matter how many bits row 0 left unused.
        nBitRawOne = nPrintDataWidth * (i + 1);
      }

      return pBitmapContent;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 格式化字符串，并输出为打印数据
   *
   * @param context
   * @param attributes
   * @param text
   * @param typeface
   * @return
   */
  public static byte[] createPrinterTextBytes(
      Context context, PrinterAttributes attributes, String text, Typeface typeface) {
    // Same layout as the three-argument text builder, except that the caller's Typeface goes
    // straight to the paint and the numeric typeface code is ignored. Returns null for a null
    // context or empty text, and after printing any exception.
    byte[] tempData = null;
    if (context == null || TextUtils.isEmpty(text)) {
      return tempData;
    }
    try {
      PrinterAttributes printerAttributes;
      if(attributes == null){
        mIsAttributesNull = true;
        printerAttributes = new PrinterAttributes();
      }else{
        mIsAttributesNull = false;
        printerAttributes = attributes;
      }

      /** 1.纸宽设置58mm时左右边距为默认边距，绘制宽度均为576 */
      int paperWidth = printerAttributes.getPaperwidth();
      int paddingLeft = printerAttributes.getMarginLeft();
      int paddingRight = printerAttributes.getMarginRight();
      if (paperWidth == DEFAULT_INCHES_TWO) {
        paddingLeft = DEFAULT_MARGIN;
        paddingRight = DEFAULT_MARGIN;
      }

      int paddingTop = printerAttributes.getMarginTop();
      boolean invert = printerAttributes.getPrinterReverse();

      /** 1.1横向文字排版测量字体宽度 */
      int drawFWidth = DEFAULT_PAPER_WIDTH - paddingLeft - paddingRight;

      /** 1.2属性为空时使用全局默认设置 */
      if(mIsAttributesNull){
        if(mAlign != ATTRIBUTES_NULL){
          printerAttributes.setAlign(mAlign);
        }
        if(mFontsize != ATTRIBUTES_NULL){
          printerAttributes.setTextSize(mFontsize);
        }
        if(mPrinterAttributes != null){
          printerAttributes.setLinespace(mPrinterAttributes.getLinespace());
          // The pending style's typeface is copied into the attributes, but the paint below takes
          // the typeface argument, so only the copied line spacing changes the output.
          printerAttributes.setTypeface(mPrinterAttributes.getTypeface());
          mPrinterAttributes = null;
        }
      }

      /** 3.设置基本信息  */
      TextPaint textpaint = new TextPaint();
      textpaint.setColor(invert?Color.WHITE:Color.BLACK);
      textpaint.setTextSize(printerAttributes.getTextSize());
      // A null Typeface here leaves the paint on the system default typeface.
      textpaint.setTypeface(typeface);
      textpaint.setAntiAlias(true); // 消除锯齿
      textpaint.setUnderlineText(printerAttributes.getUnderline() == 1 ? true : false);
      textpaint.setTextScaleX(printerAttributes.getTextScaleX());
      textpaint.setLetterSpacing(printerAttributes.getLetterSpacing());

      // 行间距
      float lineSpace = printerAttributes.getLinespace();

      /** 1.3文字对齐方式 */
      Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
      switch (printerAttributes.getAlign()) {
        case 0:
          align = Layout.Alignment.ALIGN_NORMAL;
          break;
        case 1:
          align = Layout.Alignment.ALIGN_CENTER;
          break;
        case 2:
          align = Layout.Alignment.ALIGN_OPPOSITE;
          break;
      }

      /** 1.4空格处理 */
      String strWithoutBlank = text;
      if (strWithoutBlank.contains(" ") && align == Layout.Alignment.ALIGN_CENTER) {
        strWithoutBlank = StringUtils.doRemoveBlank(text);
      }

      /** 4.文字长度测量（workspacewidth、lineSpacing-x） */
      StaticLayout mStaticLayout = new StaticLayout(strWithoutBlank, textpaint, drawFWidth, align, 1.0F, lineSpace, true);

      // 计算位图高度
      int actualHeight = mStaticLayout.getHeight() + printerAttributes.getLinespace();

      /** 5. 创建位图对象 */
      int mLineCount = mStaticLayout.getLineCount();// 获取行数
      Bitmap bitmap = null;
      bitmap = Bitmap.createBitmap(DEFAULT_PAPER_WIDTH, actualHeight, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      /** 6.绘制文字时平移: 多行时加上边距，单行仅横向平移 */
      canvas.drawColor(invert?Color.BLACK:Color.WHITE);// 填充背景
      canvas.save();
      // As in the other text builder, only wrapped text (two or more lines) is moved down by the
      // top margin.
      if(mLineCount >= 2){
        canvas.translate(paddingLeft, paddingTop);
      }else{
        canvas.translate(paddingLeft, 0);
      }
      mStaticLayout.draw(canvas);// 设置文字内容、样式后实现绘制

      // 7.1 绘制完毕时存储
      canvas.save();
      canvas.restore();
      /** 8.bitmap转二进制 */
      tempData = CreateRasterBitmap(bitmap);
    }catch (Exception e){
      e.printStackTrace();
    }

    return tempData;
  }

  /**
   * 多格式字符集，创建打印数据编码
   *
   * @param context
   * @param params
   * @param weight
   * @param align
   * @return
   */
  public static byte[] createPrinterTextBytes(
          Context context, String[] params, int[] weight, int[] align) {
    // Builds one PrinterAttributes per column from the global font size, the pending style and the
    // matching weight and align entries. The weight and align arrays must have at least as many
    // entries as params; a shorter array throws ArrayIndexOutOfBoundsException, which nothing here
    // catches.
    if (context == null || params == null) {
      return null;
    }
    int count = params.length;
    PrinterAttributes[] printAttributes = new PrinterAttributes[count];
    // The pending style is read for every column but not cleared here, so it stays pending for
    // later calls.
    for (int i = 0; i < count; i++) {
      PrinterAttributes attribute = printAttributes[i] = new PrinterAttributes();
      if(mFontsize != ATTRIBUTES_NULL){
        attribute.setTextSize(mFontsize);
      }
      if (mPrinterAttributes != null) {
        printAttributes[i].setLinespace(mPrinterAttributes.getLinespace());
        printAttributes[i].setTypeface(mPrinterAttributes.getTypeface());
      }
      // Weights set the share of the row each column gets; passing true below selects weight-based
      // widths rather than measured text widths.
      printAttributes[i].setWeight(weight[i]);
      printAttributes[i].setAlign(align[i]);
    }
    return createPrinterTextBytes(context, printAttributes, params, true);
  }

  /**
   * 多格式字符集，创建打印数据编码
   *
   * @param context
   * @param printAttributes
   * @param params
   * @param isRemoveBlank
   * @return
   */
  public static byte[] createPrinterTextBytes(
      Context context,
      PrinterAttributes[] printAttributes,
      String[] params,
      boolean isRemoveBlank) {
    // Draws several text pieces on one bitmap row, with each column's width set either by weight
    // share (isRemoveBlank true) or by measured text width (false). Columns whose layout fills the
    // whole width are stacked vertically instead. Returns null for a null context or params, empty
    // params, mismatched array lengths, a weight sum of zero or less, or any exception.
    if (context == null || params == null) {
      return null;
    }
    int paramsLength = params.length;
    if (paramsLength <= 0) {
      return null;
    }
    try {
      // Missing attributes are replaced with defaults; null entries are filled in place, so a
      // caller-supplied array is modified.
      if (printAttributes == null) {
        printAttributes = new PrinterAttributes[paramsLength];
        for (int i = 0; i < paramsLength; i++) {
          printAttributes[i] = new PrinterAttributes();
        }
      } else {
        for (int i = 0; i < paramsLength; i++) {
          if (printAttributes[i] == null) {
            printAttributes[i] = new PrinterAttributes();
          }
        }
      }
      int attributesLength = printAttributes.length;
      // Reached only when printAttributes is longer than params; a shorter array fails in the loop
      // above and ends in the catch as null.
      if (paramsLength != attributesLength) {
        return null;
      }
      /** 1.纸宽设置58mm时绘制宽度为384,否则为576 */
      int paperWidth = printAttributes[0].getPaperwidth();
      int drawFWidth = DEFAULT_PAPER_WIDTH;
      if (paperWidth == DEFAULT_INCHES_THREE) {
        drawFWidth = DEFAULT_PAPER_WIDTH;
      } else if (paperWidth == DEFAULT_INCHES_TWO) {
        drawFWidth = DEFAULT_PAPER_WIDTH2;
      }

      // 权重总和
      int weightSum = 0;
      float[] lineParticleSize = new float[attributesLength];
      int[] lineParticleWidth = new int[attributesLength];

      TextPaint[] particleTextPaint = new TextPaint[attributesLength];

      StaticLayout[] particleStaticLayout = new StaticLayout[attributesLength];
      for (int i = 0; i < attributesLength; i++) {
        int particleWeight = printAttributes[i].getWeight();
        weightSum += particleWeight;
      }
      // weightSum divides each column's share below, so it must be positive. Weights 1, 2 and 1 on
      // 576 dots give 144, 288 and 144, computed in integer arithmetic before the cast.
      if (weightSum <= 0) {
        return null;
      }
      /** 1.1横向文字排版测量字体宽度 */
      // 文字对齐方式，及行间距
      float lineSpace[] = new float[attributesLength];
      Layout.Alignment align[] = new Layout.Alignment[attributesLength];

      // 位图总高度
      int workHeight = 0;
      /** 2.测量各列 */
      for (int i = 0; i < attributesLength; i++) {
        // 按权重分配行宽
        lineParticleSize[i] = printAttributes[i].getWeight() * drawFWidth / weightSum;

        // 浮点型向下取整
        lineParticleWidth[i] = (int)lineParticleSize[i];
        // 对行宽进行有效性判断
        if (lineParticleWidth[i] < 0) {
          // Guards against a negative weight giving a negative width, which StaticLayout would not
          // accept.
          lineParticleWidth[i] = 0;
        }

        /** 3.设置基本信息 */
        particleTextPaint[i] = new TextPaint();
        // Column text is always black on white; reverse printing is not applied in this path.
        particleTextPaint[i].setColor(Color.BLACK);
        particleTextPaint[i].setTextSize(printAttributes[i].getTextSize());
        if (printAttributes[i].getTypeface() == 3) {
          Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC);
          particleTextPaint[i].setTypeface(typeface);
        } else if (printAttributes[i].getTypeface() == 2) {
          Typeface typeface = Typeface.defaultFromStyle(Typeface.ITALIC);
          particleTextPaint[i].setTypeface(typeface);
        } else if (printAttributes[i].getTypeface() == 1) {
          Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
          particleTextPaint[i].setTypeface(typeface);
        } else {
          Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
          particleTextPaint[i].setTypeface(typeface);
        }

        particleTextPaint[i].setAntiAlias(true); // 消除锯齿
        particleTextPaint[i].setUnderlineText(printAttributes[i].getUnderline() == 1 ? true : false);
        particleTextPaint[i].setTextScaleX(printAttributes[i].getTextScaleX());
        particleTextPaint[i].setLetterSpacing(printAttributes[i].getLetterSpacing());

        lineSpace[i] = printAttributes[i].getLinespace();
        // Every column is laid out left-aligned; the align attribute is applied later by choosing
        // the translation for single-line columns.
        align[i] = Layout.Alignment.ALIGN_NORMAL;

        // 非按权重分配时，按文字实际宽度处理
        if (!isRemoveBlank) {
          // Measured mode: both the column's slot (lineParticleSize) and its layout width become
          // the text's pixel width, so columns sit side by side at their natural widths.
          int l = (int)(particleTextPaint[i].measureText(params[i]));
          lineParticleSize[i] = l;
          lineParticleWidth[i] = (int)(particleTextPaint[i].measureText(params[i]));
          // The layout width is capped at the drawing width, and a lone column always spans it, so
          // that column counts as full-width below.
          if (lineParticleWidth[i] > drawFWidth || attributesLength == 1) {
            lineParticleWidth[i] = drawFWidth;
          }
        }

        particleStaticLayout[i] =
            new StaticLayout(
                params[i],
                particleTextPaint[i],
                lineParticleWidth[i],
                align[i],
                1.0f,
                lineSpace[i],
                true);

        // StaticLayout.getWidth returns the width passed in, so a column equals drawFWidth exactly
        // when it was given the full row.
        int width = particleStaticLayout[i].getWidth();
        int height = particleStaticLayout[i].getHeight() + printAttributes[i].getLinespace();
        /** 4.文字长度测量 */
        if (width == drawFWidth) {
          // Full-width columns stack, so their heights add up; narrower columns share a row whose
          // height is the tallest of them. Heights 30 and 40 side by side give 40, and a
          // full-width 50 then adds to reach 90.
          workHeight += height;
        } else {
          if (workHeight <= height) {
            workHeight = height;
          }
        }
      }

      /** 5. 创建位图对象 */
      Bitmap bitmap = Bitmap.createBitmap(drawFWidth, workHeight, Bitmap.Config.ARGB_8888);
      // The bitmap is exactly drawFWidth wide (384 or 576), with no outer margins, and as tall as
      // the measured height.
      Canvas canvas = new Canvas(bitmap);

      /** 6.绘制文字 */
      canvas.drawColor(Color.WHITE);// 填充画布背景
      /** 各列起始位置x坐标 */
      float particleStartX[] = new float[attributesLength];
      /** 文字绘制起始位置x坐标 */
      float drawParticleSCoordinateX[] = new float[attributesLength];
      /** 文字绘制起始位置y坐标 */
      float drawParticleSCoordinateY[] = new float[attributesLength];
      float drawParticleSCoordinateYSum[] = new float[attributesLength];

      canvas.save();
      for (int i = 0; i < attributesLength; i++) {
        // The first column and any full-width column start at x = 0; every other column starts
        // where the previous column's slot ends.
        if (i == 0) {
          particleStartX[i] = 0;
        } else {
          if (particleStaticLayout[i].getWidth() == drawFWidth) {
            particleStartX[i] = 0;
          } else {
            // Uses the previous slot size, not its capped layout width, so in measured mode a
            // column wider than the row pushes the next one past the right edge.
            particleStartX[i] =
                particleStartX[i - 1] + lineParticleSize[i - 1];
          }
        }
        drawParticleSCoordinateY[i] = 0;
        // Wrapped columns are placed at their left and top margins and ignore the align attribute.
        if (particleStaticLayout[i].getLineCount() >= 2) {
          // 多行居左排版
          // 获取对应排版页边距
          drawParticleSCoordinateX[i] =
              particleStartX[i] + printAttributes[i].getMarginLeft();
          drawParticleSCoordinateY[i] = printAttributes[i].getMarginTop();
        } else {
          // 单行居中／左／右排版
          float charWidth = ContentHelper.getTextPaintWidth(particleTextPaint[i], params[i]);
          // Single-line x from align: 0 left margin, 1 centred, 2 right margin. Any other value
          // leaves the x at the array default of 0, which is not the column start.
          switch (printAttributes[i].getAlign()) {
            case 0:
              drawParticleSCoordinateX[i] =
                  particleStartX[i] + printAttributes[i].getMarginLeft();
              break;
            // Centring subtracts both margins from the slot first; a 192-dot slot with no margins
            // and 100-dot text starts at slotStart + (192 - 100) / 2 = slotStart + 46.
            case 1:
              // 横向排版时“居中”，直接按剩余空间均分
              drawParticleSCoordinateX[i] =
                  particleStartX[i]
                      + (lineParticleSize[i]
                      - (printAttributes[i].getMarginLeft()
                      + printAttributes[i].getMarginRight())
                      - charWidth)
                      / 2;
              break;
            // Right alignment puts the text's right edge at the slot's end minus the right margin;
            // 192-dot slot, 100-dot text and margin 8 give slotStart + 84.
            case 2:
              // 横向排版时“居右”处理，减去右边距
              drawParticleSCoordinateX[i] =
                  particleStartX[i]
                      + (lineParticleSize[i] - charWidth - printAttributes[i].getMarginRight());
              break;
          }
        }
        /** 占满整行时纵向依次排列 */
        if (particleStaticLayout[i].getWidth() == drawFWidth) {
          // A full-width column drops its margin and alignment offsets, starts at x = 0, and sits
          // just below the previous column's recorded y plus that column's layout height.
          drawParticleSCoordinateX[i] = particleStartX[i];
          if (i > 0) {
            drawParticleSCoordinateY[i] =
                drawParticleSCoordinateY[i]
                    + (drawParticleSCoordinateYSum[i - 1] + particleStaticLayout[i - 1].getHeight());
          }
        } else if (!isRemoveBlank) {
          /** 纵向居中 */
          drawParticleSCoordinateY[i] =
              drawParticleSCoordinateY[i]
                  + (workHeight - particleStaticLayout[i].getHeight()) / 2;
        }
        // Records the y actually used so the next full-width column can stack below this one and
        // the translation can be undone exactly.
        drawParticleSCoordinateYSum[i] = drawParticleSCoordinateY[i];
        canvas.translate(drawParticleSCoordinateX[i], drawParticleSCoordinateY[i]);
        particleStaticLayout[i].draw(canvas);
        // Reverses the translation so every column is positioned from the canvas origin, not
        // relative to the previous one.
        canvas.translate(
                -drawParticleSCoordinateX[i], -drawParticleSCoordinateYSum[i]);
      }

      // 绘制完毕时存储
      canvas.save();
      canvas.restore();

      /** 7.bitmap转二进制 */
      byte[] tempData = CreateRasterBitmap(bitmap);
      // Converted with the same raster header as the other builders; a null here means the
      // conversion itself failed.
      return tempData;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 图片打印宽度自适应，处理宽度超过打印纸张的图片
   *
   * @param context
   * @param attributes
   * @param srcBitmap
   * @return
   */
  public static byte[] createPrinterBitmapBytesWidth(
      Context context, PrinterAttributes attributes, Bitmap srcBitmap) {
    // Places an image on a 384-dot-wide canvas using alignment and top margin, or scales it down
    // when wider. Only mAlign is merged from globals, and only for null attributes. Returns null
    // for a null context or bitmap, and silently on any exception.
    byte[] tempData = null;
    if (context == null || srcBitmap == null) {
      return tempData;
    }
    try {
      PrinterAttributes printerAttributes;
      // Records whether global settings apply; for images only mAlign is taken from them.
      if(attributes == null){
        mIsAttributesNull = true;
        printerAttributes = new PrinterAttributes();
      }else{
        mIsAttributesNull = false;
        printerAttributes = attributes;
      }

      int srcWidth = srcBitmap.getWidth();
      int srcHeight = srcBitmap.getHeight();

      /** 1.1 图片宽度超过纸张时 */
      if (srcWidth > DEFAULT_PAPER_WIDTH2) {
        /** 1.2 进行缩放，调用时修改图片长度为页面 */
        // 1.2.1 缩放比例计算,修改缩放比例
        float scale = (float) DEFAULT_PAPER_WIDTH2 / (float) srcWidth; // 缩放比例计算

        // 1.2.2 设置缩放比例
        Matrix matrix = new Matrix();
        // Maps the source width to 384 dots. A 768-dot image scales by 0.5. The scaled bitmap is
        // sent directly, without margins, alignment or the 384-dot canvas.
        matrix.postScale(scale, scale);

        // 1.2.3 调整位图宽高，直接调用自身变换
        srcBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcWidth, srcHeight, matrix, true);
        // The scaled bitmap's own width may not be a multiple of 8; BitmapToBinaryzationBytes pads
        // each row to whole bytes.
        return CreateRasterBitmap(srcBitmap);
      }
      // 缩放处理完毕
      //////////////////////////////

      int top = printerAttributes.getMarginTop();
      //////////////////////////////

      /** 1.创建位图对象 */
      Bitmap resultImg =
          Bitmap.createBitmap(DEFAULT_PAPER_WIDTH2, srcHeight, Bitmap.Config.ARGB_8888);
      //////////////////////////////

      /** 2.绘制图片 */
      Canvas canvas = new Canvas(resultImg);
      // White fill makes the unused space outside the image print as blank, since pure white
      // pixels produce no set bits.
      canvas.drawColor(Color.WHITE);
      canvas.save();
      //////////////////////////////

      Paint paint = new Paint();
      // Default x is 0. Centre uses (384 - w) / 2, so a 192-dot image starts
      // at 96. Right uses 384 - w.
      float l = 0; // 起始位置x;
      /** 3.3 根据对齐排版，取对应坐标 */
      if(mIsAttributesNull){
        // Global alignment is used only when the caller passed no attributes and a global value
        // has been set.
        if(mAlign != ATTRIBUTES_NULL){
          printerAttributes.setAlign(mAlign);
        }
      }

      // Align 0 and any unlisted value keep x = 0; this path does not use the side margins.
      switch (printerAttributes.getAlign()) {
        case 1:
          l = (DEFAULT_PAPER_WIDTH2 - srcWidth) / 2; // 起始位置x;
          break;
        case 2:
          l = DEFAULT_PAPER_WIDTH2 - srcWidth; // 起始位置x;
          break;
      }
      //////////////////////////////
      // 3.4 绘制图片内容
      canvas.drawBitmap(
          srcBitmap,
          new Rect(0, 0, srcWidth, srcHeight),
          new RectF(l, top, l + srcWidth, top + srcHeight),
          paint);

      // 7.1 绘制完毕时存储
      canvas.save();
      canvas.restore();
      //////////////////////////////

      /** 6.bitmap转二进制 */
      tempData = CreateRasterBitmap(resultImg);
    } catch (Exception e) {
      // Returns null without printing the exception, unlike the text builders.
      return tempData;
    }

    return tempData;
  }

  /**
   * 创建位图打印数据
   *
   * @param context
   * @param attributes
   * @param srcBitmap
   * @return
   */
  public static byte[] createPrinterBitmapBytes(
      Context context, PrinterAttributes attributes, Bitmap srcBitmap) {
    // Like the 384-dot image builder but on a 576-dot canvas, with left and right margins taken
    // into account. Images wider than 576 are scaled to exactly 576 and sent without margins or
    // alignment. Returns null for a null context or bitmap and silently on any exception.
    byte[] tempData = null;
    if (context == null || srcBitmap == null) {
      return tempData;
    }
    try {
      PrinterAttributes printerAttributes;
      if(attributes == null){
        mIsAttributesNull = true;
        printerAttributes = new PrinterAttributes();
      }else{
        mIsAttributesNull = false;
        printerAttributes = attributes;
      }
      
      int srcWidth = srcBitmap.getWidth();
      int srcHeight = srcBitmap.getHeight();

      /** 1.1 图片宽度超过纸张时 */
      if (srcWidth > DEFAULT_PAPER_WIDTH) {
        /** 1.2 进行缩放，调用时修改图片长度为页面 */
        // 1.2.1 缩放比例计算,修改缩放比例
        float scale = (float) DEFAULT_PAPER_WIDTH / (float) srcWidth; // 缩放比例计算

        // 1.2.2 设置缩放比例
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        // 1.2.3 调整位图宽高，直接调用自身变换
        srcBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcWidth, srcHeight, matrix, true);
        // Early return: the scaled image is converted as is, so margins, top offset and alignment
        // below are not applied.
        return CreateRasterBitmap(srcBitmap);
      }
      // 缩放处理完毕
      //////////////////////////////

      int left = printerAttributes.getMarginLeft();
      int right = printerAttributes.getMarginRight();
      // The image is drawn this many dots down, but the canvas is only srcHeight tall, so the
      // image's bottom rows fall outside it.
      int top = printerAttributes.getMarginTop();
      //////////////////////////////

      /** 1.创建位图对象 */
      Bitmap resultImg =
          Bitmap.createBitmap(DEFAULT_PAPER_WIDTH, srcHeight, Bitmap.Config.ARGB_8888);
      //////////////////////////////

      /** 2.绘制图片 */
      Canvas canvas = new Canvas(resultImg);
      canvas.drawColor(Color.WHITE);
      canvas.save();
      //////////////////////////////

      Paint paint = new Paint();
      // Default x is the left margin; align codes other than 0, 1 and 2 keep it.
      float l = left; // 起始位置x;
      /** 3.3 根据对齐排版，取对应坐标 */
      if(mIsAttributesNull){
        if(mAlign != ATTRIBUTES_NULL){
          printerAttributes.setAlign(mAlign);
        }
      }

      switch (printerAttributes.getAlign()) {
        case 0:
          l = left + 0; // 起始位置x;
          break;
        case 1:
          // Centring divides the space left after both margins but does not add the left margin
          // back; margins 0 and 0 with a 200-dot image give (576 - 200) / 2 = 188.
          l = (DEFAULT_PAPER_WIDTH - (left + right) - srcWidth) / 2; // 起始位置x;
          break;
        case 2:
          // Right alignment ends the image at the right margin; margin 16 and a 200-dot image give
          // 576 - 200 - 16 = 360.
          l = DEFAULT_PAPER_WIDTH - srcWidth - right; // 起始位置x;
          break;
      }
      //////////////////////////////
      // 3.4 绘制图片内容
      canvas.drawBitmap(
          srcBitmap,
          new Rect(0, 0, srcWidth, srcHeight),
          new RectF(l, top, l + srcWidth, top + srcHeight),
          paint);

      // 7.1 绘制完毕时存储
      canvas.save();
      canvas.restore();
      //////////////////////////////

      /** 6.bitmap转二进制 */
      tempData = CreateRasterBitmap(resultImg);
    } catch (Exception e) {
      // Silent null return, the same as the 384-dot variant.
      return tempData;
    }

    return tempData;
  }

  // 获取一个文字图片组成的打印位图
  public static Bitmap StringToBitmap(String value, int nWidth, int nHeight) {

    // Builds a text strip of the given size with the value centred in 24-point black text on
    // white; used as the human-readable line under or over a barcode.
    Bitmap canvasBitmap = Bitmap.createBitmap(nWidth, nHeight, Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(canvasBitmap);

    canvas.drawBitmap(canvasBitmap, 0, 0, null);

    TextPaint textpaint = new TextPaint();

    textpaint.setAntiAlias(true); // 消除锯齿

    // Fixed 24-point size; the strip height passed by the barcode builder is 30, so text that
    // wraps beyond one line is cut off.
    textpaint.setTextSize(24.0f);

    textpaint.setColor(Color.BLACK);

    // 行间距
    float lineSpace = 0;
    // 水平对齐方式
    Layout.Alignment align = Layout.Alignment.ALIGN_CENTER;

    // Lays out across the full bitmap width with no extra line spacing and no font padding, so
    // centring uses the whole strip.
    StaticLayout mStaticLayout =
        new StaticLayout(
            value, textpaint, canvasBitmap.getWidth(), align, 1.0f, lineSpace, false);

    canvas.translate(0, 0);

    // The white fill comes before the text is drawn, so only the text appears in black.
    canvas.drawColor(Color.WHITE);

    mStaticLayout.draw(canvas);

    return canvasBitmap;
  }

  /**
   * Produces a barcode bitmap whose width is snapped to a whole number of dots per Code 128
   * module, with optional text strips. nBorderNum selects where the text goes, as handled in
   * CombBitmap.
   */
  public static Bitmap CreatePrinterBarcodeBitmap(
      String value, int nWidth, int nHeight, int nBorderNum) {

    // Width is adjusted first so that the barcode and the text strip share exactly the same width.
    nWidth = getNewWidth(nWidth, value);

    Bitmap barcodeBitmap = CreateBarcodeBitmap(value, nWidth, nHeight);

    // The strip is 30 dots tall and as wide as the adjusted barcode width.
    Bitmap textBitmap = StringToBitmap(value, nWidth, 30);

    Bitmap fullBitmap = CombBitmap(barcodeBitmap, textBitmap, nBorderNum);

    return fullBitmap;
  }

  /**
   * Stacks barcode and text strip vertically, both drawn at x = 0, into a new bitmap as wide as
   * the barcode: 1 puts the text below, 2 above, 3 on both sides; any other value returns the
   * barcode alone.
   */
  public static Bitmap CombBitmap(Bitmap barcodeBitmap, Bitmap textBitmap, int nBorderNum) {
    // Text below: bitmap height is barcode plus strip, and the strip starts at the barcode's
    // bottom edge.
    if (nBorderNum == 1) {
      Bitmap canvasBitmap =
          Bitmap.createBitmap(
              barcodeBitmap.getWidth(),
              barcodeBitmap.getHeight() + textBitmap.getHeight(),
              Bitmap.Config.ARGB_8888);

      Canvas canvas = new Canvas(canvasBitmap);

      canvas.drawBitmap(barcodeBitmap, 0, 0, null);

      canvas.drawBitmap(textBitmap, 0, barcodeBitmap.getHeight(), null);

      return canvasBitmap;
    } else if (nBorderNum == 2) {
      Bitmap canvasBitmap =
          Bitmap.createBitmap(
              barcodeBitmap.getWidth(),
              barcodeBitmap.getHeight() + textBitmap.getHeight(),
              Bitmap.Config.ARGB_8888);

      Canvas canvas = new Canvas(canvasBitmap);
      canvas.drawBitmap(textBitmap, 0, 0, null);
      canvas.drawBitmap(barcodeBitmap, 0, textBitmap.getHeight(), null);

      return canvasBitmap;
    } else if (nBorderNum == 3) {
      Bitmap canvasBitmap =
          Bitmap.createBitmap(
              barcodeBitmap.getWidth(),
              barcodeBitmap.getHeight() + textBitmap.getHeight() * 2,
              Bitmap.Config.ARGB_8888);

      Canvas canvas = new Canvas(canvasBitmap);
      canvas.drawBitmap(textBitmap, 0, 0, null);
      canvas.drawBitmap(barcodeBitmap, 0, textBitmap.getHeight(), null);
      canvas.drawBitmap(textBitmap, 0, textBitmap.getHeight() + barcodeBitmap.getHeight(), null);

      return canvasBitmap;
    } else {
      // Any other value adds no text and returns the barcode bitmap itself, not a copy.
      return barcodeBitmap;
    }
  }

  /**
   * Encodes msg as Code 128 through ZXing and copies the module matrix into a black-and-white ARGB
   * bitmap. Returns null after printing a WriterException; the hints ask for UTF-8 and no quiet
   * zone.
   */
  public static Bitmap CreateBarcodeBitmap(String msg, int desiredWidth, int desiredHeight) {
    try {
      Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
      hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
      // A zero margin keeps the bars flush with the bitmap edges; spacing comes from the canvas
      // placement by the caller.
      hst.put(EncodeHintType.MARGIN, "0");
      MultiFormatWriter writer = new MultiFormatWriter();

      BitMatrix result =
          writer.encode(msg, BarcodeFormat.CODE_128, desiredWidth, desiredHeight, hst);

      int w = result.getWidth();

      int h = result.getHeight();

      int[] pixels = new int[w * h];

      for (int y = 0; y < h; y++) {

        int offset = y * w;

        for (int x = 0; x < w; x++) {

          // Set modules become opaque black and the rest opaque white, so the raster converter's
          // white test (-1) skips every background pixel.
          pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
        }
      }

      Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

      bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

      return bitmap;

    } catch (WriterException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Builds a barcode with its text strip and places it on a 384-dot (printerWidth 58) or 576-dot
   * canvas by align, scaling wider barcodes to the paper width instead. The context is not read.
   * Returns null after printing any exception, including a null barcode bitmap.
   */
  public static byte[] createPrinterBarCodeBytes(
      Context context,
      String builder,
      int align,
      int barcodeHeight,
      int width,
      int textLocatetion,
      int printerWidth) {
    byte[] barCodeByte = null;

    try {

      // width is the requested bar width before snapping, and textLocatetion is the nBorderNum
      // code passed to CombBitmap.
      Bitmap sourceBitmap =
              PrinterViewManager.CreatePrinterBarcodeBitmap(builder, width, barcodeHeight, textLocatetion);

      int paperWidth = printerWidth;
      // Only the value 58 selects the narrow 384-dot width; every other printerWidth uses 576.
      if (paperWidth == 58) paperWidth = (int) DEFAULT_PAPER_WIDTH2;
      else paperWidth = DEFAULT_PAPER_WIDTH;

      /** 1.进行缩放，调用时修改图片长度为页面 */

      // 1.1 获取图片长，宽

      int sourceWidth = sourceBitmap.getWidth();

      int sourceHeight = sourceBitmap.getHeight();

      // 图片长度超过打印长度时，处理
      if (sourceWidth > paperWidth) {

        // 1.2 缩放比例计算,修改缩放比例

        float scale = (float) paperWidth / (float) sourceWidth; // 缩放比例计算

        // 1.3 设置缩放比例

        Matrix matrix = new Matrix();

        // Uniform scaling shrinks the height in the same ratio; a 768-dot barcode on 576-dot paper
        // scales by 0.75.
        matrix.postScale(scale, scale);

        sourceBitmap =
                Bitmap.createBitmap(sourceBitmap, 0, 0, sourceWidth, sourceHeight, matrix, true);
        // Scaled barcodes skip the canvas step, so alignment does not apply to them.
        return CreateRasterBitmap(sourceBitmap);
      }

      // 2.创建位图对象

      Bitmap destBitmap = Bitmap.createBitmap(paperWidth, sourceHeight, Bitmap.Config.ARGB_8888);

      /** 3.绘制图片 */

      Canvas canvas = new Canvas(destBitmap);

      canvas.drawColor(Color.WHITE); // 填充白色

      canvas.save();

      // 3.2 画笔实例化

      Paint paint = new Paint();

      // 3.3 根据对齐排版，取对应坐标

      float l = 0; // 起始位置x;

      // Align codes 0, 1 and 2 map to left, centre and right; other values keep x = 0.
      switch (align) {
        case 0:

          l = 0; // 起始位置x;

          break;

        case 1:

          // A 300-dot barcode on 576-dot paper starts at (576 - 300) / 2 = 138.
          l = (paperWidth - sourceWidth) / 2; // 起始位置x;

          break;

        case 2:

          l = paperWidth - sourceWidth; // 起始位置x;

          break;
      }

      // 3.5 绘制图片内容

      canvas.drawBitmap(
          sourceBitmap,
          new Rect(0, 0, sourceWidth, sourceHeight),
          new RectF(l, 0, l + sourceWidth, 0 + sourceHeight),
          paint);

      // 3.5 绘制完毕时存储

      canvas.save();

      canvas.restore();

      /** 4.bitmap转二进制 */
      barCodeByte = CreateRasterBitmap(destBitmap);
    } catch (Exception e) {

      // Any failure is printed and the null initial value is returned.
      e.printStackTrace();
    }

    return barCodeByte;
  }

  /**
   * Encodes msg as a QR code with the given error correction level string, UTF-8 and no quiet
   * zone, and returns it as a black-and-white bitmap. Returns null for null or empty msg, and
   * after printing a WriterException.
   */
  public static Bitmap CreateQrBitmap(String msg, int size, String strECLevel) {
    if (TextUtils.isEmpty(msg)) {
      return null;
    }
    try {
      Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
      hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
      hst.put(EncodeHintType.MARGIN, "0");
      // The level string is passed to ZXing unchanged as the ERROR_CORRECTION hint.
      hst.put(EncodeHintType.ERROR_CORRECTION, strECLevel);

      MultiFormatWriter writer = new MultiFormatWriter();

      // The requested width and height are both size, so ZXing is asked for a square symbol.
      BitMatrix result = writer.encode(msg, BarcodeFormat.QR_CODE, size, size, hst);

      int w = result.getWidth();

      int h = result.getHeight();

      int[] pixels = new int[w * h];

      for (int y = 0; y < h; y++) {

        int offset = y * w;

        for (int x = 0; x < w; x++) {

          pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
        }
      }

      Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

      bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

      return bitmap;

    } catch (WriterException e) {
      e.printStackTrace();
    }
    return null;
  }

  public static Bitmap CreatePrinterQrBitmap(String msg, int size) {
    // Uses error correction level "L".
    return CreateQrBitmap(msg, size, "L");
  }

  /**
   * Builds a QR code of side width at level L and places it on a 576-dot canvas by align, or
   * scales it to 576 when wider. Returns null after printing any exception.
   */
  public static byte[] createPrinterQRCodeBytes(String builder, int align, int width) {
    byte[] barCodeByte = null;

    try {
      // 1.创建一个二维码图片
      Bitmap sourceBitmap = PrinterViewManager.CreatePrinterQrBitmap(builder, width);

      // 1.2 获取图片大小

      int sourceWidth = sourceBitmap.getWidth();

      // An empty builder string makes CreateQrBitmap return null, so the size lookup throws and
      // the catch below returns null.
      int sourceHeight = sourceBitmap.getHeight();

      // 图片长度超过打印长度时，处理
      if (sourceWidth > DEFAULT_PAPER_WIDTH) {

        // 1.2 缩放比例计算,修改缩放比例

        float scale = (float) DEFAULT_PAPER_WIDTH / (float) sourceWidth; // 缩放比例计算

        // 1.3 设置缩放比例

        Matrix matrix = new Matrix();

        // Scaling keeps the code square; a 640-dot code becomes 576 x 576.
        matrix.postScale(scale, scale);

        sourceBitmap =
                Bitmap.createBitmap(sourceBitmap, 0, 0, sourceWidth, sourceHeight, matrix, true);
        return CreateRasterBitmap(sourceBitmap);
      }

      // 2.创建位图对象

      Bitmap destBitmap =
          Bitmap.createBitmap(DEFAULT_PAPER_WIDTH, sourceHeight, Bitmap.Config.ARGB_8888);

      /** 3.绘制图片 */

      Canvas canvas = new Canvas(destBitmap);

      canvas.drawColor(Color.WHITE); // 填充白色

      canvas.save();

      // 3.2 画笔实例化

      Paint paint = new Paint();

      // 3.3 根据对齐排版，取对应坐标

      float l = 0; // 起始位置x;

      switch (align) {
        case 0:

          l = 0; // 起始位置x;

          break;

        case 1:

          // Centring example: a 200-dot code starts at (576 - 200) / 2 = 188.
          l = (DEFAULT_PAPER_WIDTH - sourceWidth) / 2; // 起始位置x;

          break;

        case 2:

          l = DEFAULT_PAPER_WIDTH - sourceWidth; // 起始位置x;

          break;
      }

      // 3.5 绘制图片内容

      canvas.drawBitmap(
          sourceBitmap,
          new Rect(0, 0, sourceWidth, sourceHeight),
          new RectF(l, 0, l + sourceWidth, 0 + sourceHeight),
          paint);

      // 3.5 绘制完毕时存储

      canvas.save();

      canvas.restore();

      /** 4.bitmap转二进制 */
      barCodeByte = CreateRasterBitmap(destBitmap);
    } catch (Exception e) {

      // Printed and followed by a null return, covering the empty-message case as well.
      e.printStackTrace();
    }

    return barCodeByte;
  }

  /**
   * Follows the same steps as the three-argument overload: the QR side comes from width at level
   * L, with the same scaling and alignment on a 576-dot canvas.
   */
  public static byte[] createPrinterQRCodeBytes(String builder, int align, int width, int height) {
    byte[] barCodeByte = null;

    try {
      // 1.创建一个二维码图片
      Bitmap sourceBitmap = PrinterViewManager.CreatePrinterQrBitmap(builder, width);

      // 1.2 获取图片大小

      int sourceWidth = sourceBitmap.getWidth();

      int sourceHeight = sourceBitmap.getHeight();

      // 图片长度超过打印长度时，处理
      if (sourceWidth > DEFAULT_PAPER_WIDTH) {

        // 1.2 缩放比例计算,修改缩放比例

        float scale = (float) DEFAULT_PAPER_WIDTH / (float) sourceWidth; // 缩放比例计算

        // 1.3 设置缩放比例

        Matrix matrix = new Matrix();

        matrix.postScale(scale, scale);

        sourceBitmap =
                Bitmap.createBitmap(sourceBitmap, 0, 0, sourceWidth, sourceHeight, matrix, true);
        return CreateRasterBitmap(sourceBitmap);
      }

      // 2.创建位图对象

      Bitmap destBitmap =
          Bitmap.createBitmap(DEFAULT_PAPER_WIDTH, sourceHeight, Bitmap.Config.ARGB_8888);

      /** 3.绘制图片 */

      Canvas canvas = new Canvas(destBitmap);

      canvas.drawColor(Color.WHITE); // 填充白色

      canvas.save();

      // 3.2 画笔实例化

      Paint paint = new Paint();

      // 3.3 根据对齐排版，取对应坐标

      float l = 0; // 起始位置x;

      switch (align) {
        case 0:

          l = 0; // 起始位置x;

          break;

        case 1:

          l = (DEFAULT_PAPER_WIDTH - sourceWidth) / 2; // 起始位置x;

          break;

        case 2:

          l = DEFAULT_PAPER_WIDTH - sourceWidth; // 起始位置x;

          break;
      }

      // 3.5 绘制图片内容

      canvas.drawBitmap(
          sourceBitmap,
          new Rect(0, 0, sourceWidth, sourceHeight),
          new RectF(l, 0, l + sourceWidth, 0 + sourceHeight),
          paint);

      // 3.5 绘制完毕时存储

      canvas.save();

      canvas.restore();

      /** 4.bitmap转二进制 */
      barCodeByte = CreateRasterBitmap(destBitmap);
    } catch (Exception e) {

      e.printStackTrace();
    }

    return barCodeByte;
  }

  /**
   * Returns a barcode width that is a whole multiple of the Code 128 module count, so each module
   * is drawn with the same integer number of dots.
   */
  public static int getNewWidth(int nWidth, String value) {
    Code128Writer writer = new Code128Writer();
    // Each boolean is one module, so the array length is the symbol's total module count including
    // start, check and stop patterns.
    boolean[] resultL = writer.encode(value);
    int nline = resultL.length;
    int nmaxWidth = Math.max(nWidth, nline);
    // Rounds down to a multiple of the module count; 300 requested with 68 modules gives 300 - 300
    // % 68 = 272, or 4 dots per module, and a request below 68 becomes 68.
    nmaxWidth = nmaxWidth - nmaxWidth % nline;
    return nmaxWidth;
  }
}
