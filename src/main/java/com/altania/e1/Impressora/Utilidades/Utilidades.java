package com.altania.e1.Impressora.Utilidades;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.altania.e1.Comunicacao.Conexao;
import com.altania.e1.Impressora.Config.dsImpressora;
import com.altania.e1.Impressora.Impressoras.AndroidDevices;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Utilidades {

    private static final String TAG = Utilidades.class.getSimpleName();

    // Common XML and DOM utility functions

    /**
     * Returns the first node within the node object that has the given name.
     * Ignores any child that isn't an Element if ignoreNonElements is true.
     */
    public static Node namedItem(Node node, String name, boolean ignoreNonElements) {
        // Looks only at direct children, not deeper descendants, and returns the first match in
        // child order. node must not be null.
        if(name == null) name = "";
        NodeList list = node.getChildNodes();
        Node child;
        for(int i = 0; i < list.getLength(); i++) {
            child = list.item(i);
            // Seja muito rigoroso no parse, mas apenas se requisitado
                if(ignoreNonElements ?(child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(name)) : child.getNodeName().equals(name))
                    return child;
        }
        return null;
    }

    /**
     * Returns all the elements with the name that are within the node object.
     * Acts upon {@link org.w3c.dom.Element#getElementsByTagName(java.lang.String) } when used with an Element, otherwise
     * returns an empty NodeList
     */
    public static NodeList elementsByTagName(Node node, String name) {
        if(name == null) name = "";
        if(node == null || node.getNodeType() != Node.ELEMENT_NODE) {
            // An empty list lets callers loop without checking for null.
            return new NodeList() {
                @Override
                public int getLength() {
                    return 0;
                }

                @Override
                public Node item(int i) {
                    return null;
                }
            };
        }
        // Searches all descendants in document order, not only direct children.
        return ((Element)node).getElementsByTagName(name);
    }

    /**
     * Returns the value of the specified attribute of the node object. Returns an
     * empty string if there is no such attribute, the value of the attribute is currently empty,
     * or the node is null or not an Element.
     */
    public static String attribute(Node node, String attributeName) {
        if(attributeName == null) attributeName = "";
        if(node == null || node.getNodeType() != Node.ELEMENT_NODE) return "";
        // DOM returns an empty string for a missing attribute.
        return ((Element)node).getAttribute(attributeName);
    }

    /** Inserts the newChild node into the parent after the refChild */
    public static Node insertAfter(Node parent, Node newChild, Node refChild) {
        // A null refChild, or one that is the last child, appends newChild at the end.
        return parent.insertBefore(newChild, refChild == null ? null : refChild.getNextSibling());
    }

    /** Inserts the newChild node into the parent before the refChild */
    public static Node insertBefore(Node parent, Node newChild, Node refChild) {
        // A null refChild inserts newChild at the front. An empty parent simply receives it as its
        // only child.
        return parent.insertBefore(newChild, refChild == null ? parent.getFirstChild() : refChild);
    }

    /** Simply returns parent.appendChild(newChild). Checks to ensure neither parent nor newChild are null.
     * Returns null if either is null. */
    public static Node appendChild(Node parent, Node newChild) {
        if(parent != null && newChild != null)
            return parent.appendChild(newChild);
        else
            return null;
    }

    /** Simply returns parent.replaceChild(newChild, oldChild). Checks to ensure none of parent, newChild,
     * or oldChild are null; or that newChild is different than oldChild. Returns null if any checks fail.
     *
     */
    public static Node replaceChild(Node parent, Node newChild, Node oldChild) {
        // Replacing a node with itself is refused and returns null.
        if(parent != null && newChild != null && oldChild != null && !newChild.isSameNode(oldChild))
            return parent.replaceChild(newChild, oldChild);
        else
            return null;
    }

    /** Simply returns so.removeChild(remChild). Checks to ensure neither so nor remChild are null.
     * Returns null if either is null. */
    public static Node removeChild(Node so, Node remChild) {
        if(so != null && remChild != null) return so.removeChild(remChild);
        else return null;
    }

    /**
     * Utility function to convert an XML {@link org.w3c.dom.Document Document} into a string (use encoding = UTF-8
     * by default).
     * @param doc Document to convert
     * @return String equivalent of the XML document (DOM)
     * @throws Exception Many possible exceptions, mainly from TransformerFactory,
     * Transformer, and StreamResult
     */
    public static String doc2string(Document doc) throws Exception {
        StringWriter sw = new StringWriter();
        Transformer tr = TransformerFactory.newInstance().newTransformer();
        // The output is a bare fragment with no indentation, so the result is one line unless text
        // nodes hold line breaks.
        tr.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); // No "<?xml....>" header will be added!
        tr.setOutputProperty(OutputKeys.METHOD, "xml");
        tr.setOutputProperty(OutputKeys.INDENT, "no");
        tr.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        tr.transform(new DOMSource(doc), new StreamResult(sw));
        return sw.toString();
    }

    /**
     * Utility function to return a new {@link org.w3c.dom.Document Document}
     * @return new document
     * @throws Exception Many possible exceptions, mainly from
     * DocumentBuilderFactory and DocumentBuilder
     */
    public static Document newDocument() throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }

    // General utility functions not related to XML

    /**
     * Creates a bit-array from a 16-bit integer bit array (use as little-endian).
     * The least significant bit of the integer is placed in index 0 of the bit array, etc.
     * @param j the integer expressed as bits
     * @return a BitSet which has all toggles of the bits in the integer,
     * placed in the appropriate (same) bit slot within the array.
     */
    public static BitSet intToBits(int j) {
        // Example: 5 gives "101", padded to "0000000000000101", reversed to "1010000000000000",
        // which sets bits 0 and 2. A value needing more than 16 bits, including any negative
        // value, leaves the set empty.
        BitSet bs = new BitSet(16);
        String binString = Integer.toBinaryString(j);
        if(binString.length() <= 16) {
            int padLength = binString.length();
            String lEndian = "";
            String prefix = "";
            for(int i = padLength; i < 16; i++) prefix += "0";
            binString = prefix + binString;

            // For little-endian...
            for(int i = 15; i >= 0; i--) {
                lEndian += binString.charAt(i);
            }

            // Flip the bit on for the BitSet
            for(int i = 15; i >= 0; i--) {
                if(lEndian.charAt(i) == '1') bs.set(i);
            }
        }
        return bs;
    }

    public static String truncate(String s, int length) {
        if(s == null) s = "";
        // Clamp length to the bounds of s
        if(length < 0) length = 0;
        else if(length > s.length()) length = s.length();
        // Example: truncate("abcdef", 4) gives "abcd". A negative length gives "".
        return s.substring(0,length);
    }

    public static String leftJustified(String s, int width, char padWithChar, boolean truncate) {
        if(s == null) s = "";
        int length = width;
        // A negative width disables both padding and truncation.
        if(length < 0) length = s.length();
        for(int i = s.length(); i < length; i++)
            s += padWithChar;
        // Example: leftJustified("abc", 5, '.', false) gives "abc..".
        return truncate ? truncate(s, length) : s;
    }

    public static String rightJustified(String s, int width, char padWithChar, boolean truncate) {
        if(s == null) s = "";
        String paddedString = "";
        int length = width;
        if(length < 0) length = s.length();
        for(int i = s.length(); i < length; i++) paddedString += padWithChar;
        paddedString += s;
        // Truncation keeps the leftmost characters here too: rightJustified("abcdef", 4, ' ',
        // true) gives "abcd".
        return truncate ? truncate(paddedString, length) : paddedString;
    }

    /**
     * Pads the string with <code>padWithChar</code> up to a width of |n| when it is shorter.
     * A positive n right-justifies the string, a negative n left-justifies it.
     * @param s string to pad
     * @param n target width; its sign selects the justification
     * @param padWithChar character used for padding
     * @return the padded string, or <code>s</code> unchanged if it is already long enough
     */
    public static String arg1(String s, int n, char padWithChar) {
        if(s == null) s = "";
        if(Math.abs(n) > s.length()) {
            // This will right-justify when n > 0, otherwise will left-justify when n < 0
            s = n > 0 ? rightJustified(s, n, padWithChar, false) : leftJustified(s, n*(-1), padWithChar, false);
        }
        return s;
    }

    public static String insert(String s, int i, String ssInsert) {
        if(s == null) s = "";
        if(ssInsert == null || i < 0) return s;

        // An index past the end pads with spaces first, so insert("ab", 4, "X") gives "ab  X".
        if(i > s.length()) {
            s = leftJustified(s, i, ' ', true);
            s += (ssInsert);
        } else {
            s = s.substring(0,i) + ssInsert + s.substring(i);
        }

        return s;
    }

    public static String prepend(String s1, String s2) {
        if(s1 == null) s1 = "";
        if(s2 == null) s2 = "";
        // s2 comes first, so prepend("b", "a") gives "ab".
        return s2 + s1;
    }

    /**
     * "SUBSTRING.mid(int, int)".
     * @param start where to start the substring, i.e. initial character offset (0 = first character)
     * @param length how many characters to take (extract).
     * @return a substring of <code>s</code> with <code>length</code> characters starting at the <code>start</code>-th character,
     * if conditions are met -- otherwise, the rest of the string from <code>start</code>.
     */
    public static String mid(String s, int start, int length) {
        if(s == null) s = "";
        // Could run checks on "start" param, but substring(int) does that...
        if(start < 0) {
            start = 0;
        } else if(start > s.length()) {
            return "";
        }
        s = s.substring(start);

        // A negative or too-large length keeps the rest of the string. Example: mid("abcdef", 2,
        // 3) gives "cde", and mid("abcdef", 2, 99) gives "cdef".
        if(length < 0 || length > s.length()) {
            // Don't attempt to custom-truncate the string
        } else {
            s = s.substring(0, length);
        }
        return s;
    }

    public static String left(String s, int length) {
        if(s == null) s = "";
        // A length out of range returns the whole string.
        if(length < 0 || length > s.length()) length = s.length();
        return s.substring(0, length);
    }

    public static String right(String s, int length) {
        if(s == null) s = "";
        if(length < 0 || length > s.length()) length = s.length();
        // Example: right("abcdef", 2) gives "ef".
        return s.substring(s.length() - length);
    }

    /**
     * Formats a double with at least two decimal places.
     * @param value Double value that should be converted into a string
     * @return String equivalent of the value, padded to two decimal places; longer fractions
     * are cut at the first '0' digit after the second decimal place
     */
    public static String numFmt(double value) {
        // Examples: 3.0 gives "3.00", 3.5 gives "3.50", 1.2305 gives "1.23". 3.14159 contains no
        // '0' past the second decimal, so it is returned whole.
        String hold = Double.toString(value);
        int wholeSize = Integer.toString((int)value).length() + (value < 0 && value > -1 ? 1 : 0);

        // Integral values skip the scan below, so no exponent or ".0" from Double.toString reaches
        // the result.
        if((double)((int)value) == value) {
            return Integer.toString((int)value) + ".00";
        }
        int minLength = wholeSize + 3;
        if(hold.length() < minLength) {
            return hold + "0";
        }
        if(hold.length() > minLength) {
            int firstZeroAfterPoint = minLength;
            while(firstZeroAfterPoint < hold.length() && hold.charAt(firstZeroAfterPoint)!='0') {
                firstZeroAfterPoint++;
            }
            return hold.substring(0,firstZeroAfterPoint);
        } else {
            return hold;
        }
    }

    public static int getInt(String s) {
        if(s == null) s = "";
        if(s.length() == 0) s = "0";
        double dbl = 0;
        try {
            dbl = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            dbl = Double.parseDouble("0");
        }

        // The cast truncates toward zero, so "3.9" gives 3 and "-3.9" gives -3. Results beyond the
        // int range clamp to Integer.MAX_VALUE or MIN_VALUE. Unparsable text gives 0.
        return (int)dbl;
    }

    public static String toHex(byte[] bb, boolean hexStyle) {
        if(bb == null) bb = "".getBytes();
        StringBuilder s = new StringBuilder();
        if(hexStyle) {
            // X style
            for(byte b : bb) {
                // Masking with 0xFF stops sign extension, so byte -1 prints as "FF".
                s.append(String.format("%02X",b & 0xFF));
            }
        } else {
            // x style
            for(byte b : bb) {
                s.append(String.format("%02x",b & 0xFF));
            }
        }
        return s.toString();
    }

    /**
     * tam outside 1..6, or a null or empty string, returns 0.
     */
    public static int tam2px(int tam, String s) {
        if(tam < 1 || tam > 6) return 0;
        if(s == null || s.length() == 0) return 0;
        float fac = 0.0f;
        int len = s.length();

        if(len <= 50) fac = 101.968506f;
        else if(len <= 100) fac = 96.850395f;
        else if(len <= 150) fac = 97.637794f;
        else if(len <= 200) fac = 92.519684f;
        else if(len <= 250) fac = 92.125984f;
        else if(len <= 300) fac = 92.519684f;
        else if(len <= 350) fac = 94.09449f;
        else if(len <= 400) fac = 95.66929f;
        else fac = 70.0f; // Testar e corrigir, baseado em medição

        // Length is rounded down to 0.1 cm before scaling. For 10 characters at tam 1: (0.0207 +
        // 0.3304) * 10 = 3.51, floored to 3, giving 0.3 cm. Then 101.97 * 0.3 rounds to 31 px.
        float i = (float)Math.floor((0.00206888f * len + 0.33044f)
                * tam * 10.0f) / 10.0f;

        System.out.println("Tamanho calculado: " + i + " cm");

        return Math.round(fac * i);
    }

    /**
     * larg outside 1..6, or a null or empty string, returns 0.
     */
    public static int larg2px(int larg, String s) {
        if(larg < 1 || larg > 6) return 0;
        if(s == null || s.length() == 0) return 0;
        float fac = 0.0f;
        int len = s.length();

        if(len == 1) fac = 79.13386f;
        else if(len == 2) fac = 86.614174f;
        else if(len == 3) fac = 80.314964f;
        else if(len == 4) fac = 81.88976f;
        else if(len == 5 ||
                len <= 7) fac = 80.708664f;
        else if(len <= 10) fac = 80.314964f;
        else if(len <= 15) fac = 79.52756f;
        else if(len <= 20) fac = 92.519684f;
        else if(len <= 25 ||
                len <= 30) fac = 80.314964f;
        else fac = 59.05512f; // N máx = 30, testar e corrigir, baseado em medições

        // For 1 character at larg 2: 0.5551 * 2 * 10 = 11.10, floored to 11, giving 1.1 cm. Then
        // 79.13 * 1.1 rounds to 87 px.
        float i = (float)Math.floor((0.139473f * len + 0.415674f)
                * larg * 10.0f) / 10.0f;

        System.out.println("Largura calculada: " + i + " cm");

        return Math.round(fac * i);
    }


    // Processing functions

    /**
     * Returns an ArrayList&lt;Byte&gt; with the elements of the <code>bb</code> array.
     * If <code>stopAtFirstNonNull</code> is true, stops at the first 0x00 byte and includes neither it nor any bytes after it.
     * If no byte in <code>bb</code> is 0, returns an ArrayList with all elements of <code>bb</code>.
     * If <code>bb</code> is zero-length or null, returns an empty ArrayList.
     * Will return an array of the given bytes; will not attempt string conversion.
     * @param bb Byte array to process.
     * @param stopAtFirstNonNull If true, will stop at the first zero byte, and the ArrayList
     * will only include the non-null (i.e. non-0x00) elements of <code>bb</code> up to the first 0x00 byte.
     * @return ArrayList with elements up to 0 byte
     */

    public static ArrayList<Byte> bytes2array(boolean stopAtFirstNonNull, byte... bb) {
        if(bb == null) bb = new byte[0];
        ArrayList<Byte> bytes = new ArrayList<Byte>();
        for(byte b : bb) {
            if(b != 0 || !stopAtFirstNonNull) {
                bytes.add(b);
            } else {
                break;
            }
        }

        return bytes;
    }

    /**
     * Returns an array with elements of <code>arraylist</code>.
     * If <code>stopAtFirstNonNull</code>, then will copy the ArrayList only up to
     * the first zero byte.
     */
    public static byte[] array2bytes(boolean stopAtFirstNonNull, ArrayList<Byte> arraylist) {
        if(arraylist == null) arraylist = new ArrayList<Byte>();
        // The array always has the full list size. When the copy stops at a zero byte, the
        // remaining slots stay 0. A null element throws when unboxed.
        byte[] holder = new byte[arraylist.size()];

        for(int i = 0; i < holder.length; i++) {
            if(arraylist.get(i) != 0 || !stopAtFirstNonNull) {
                holder[i] = arraylist.get(i);
            } else {
                break;
            }
        }

        return holder;
    }

    public static dsImpressora.infoHW getPrinterInfo(String modelo) {
        if(modelo == null) return null;
        // Compares the upper-cased name exactly against each table entry and returns the first
        // match.
        modelo = modelo.toUpperCase();

        dsImpressora ds = new dsImpressora();
        for(int i = 0; i < ds.getIDHardwareImpressoraSize(); i++) {
            if(modelo.equals(ds.getIDHardwareImpressora(i).modelo)) return ds.getIDHardwareImpressora(i);
        }

        return null;
    }

    /**
     * Returns true if any interface of the device belongs to the USB printer class.
     * @param d UsbDevice to verify as being a printer
     * @return true if the device is a printer device
     */
    public static boolean isPrinter(UsbDevice d) {
        if(d == null) return false;
        int interfaceCount = d.getInterfaceCount();
        for(int i = 0; i < interfaceCount; i++) {
            if (d.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) return true; // Printer class
        }
        return false;
    }

    /**
     * Returns the model name if the device is an Altania printer, null otherwise
     */
    public static String isAltaniaPrinter(UsbDevice d) {
        // The printer-class check comes first. After that, the first entry with matching VID and
        // PID wins.
        if(!isPrinter(d)) return null;
        dsImpressora ds = new dsImpressora();
        for(int i = 0; i < ds.getIDHardwareImpressoraSize(); i++) {
            if(d.getVendorId() == ds.getIDHardwareImpressora(i).VID
                    && d.getProductId() == ds.getIDHardwareImpressora(i).PID) return ds.getIDHardwareImpressora(i).modelo;
        }
        return null;
    }

    /** This actually checks whether the UsbDevice is a printer AND has all the Altania VID/PID info
     with the given model # <code>curPrinter</code>.
     */
    public static boolean isCurrentPrinter(UsbDevice d, String curPrinter) {
        if (d == null || curPrinter == null) return false;
        dsImpressora.infoHW info = Utilidades.getPrinterInfo(curPrinter);
        if(info == null) {
            return false;
        }
        else if (d.getVendorId() == info.VID && d.getProductId() == info.PID && Utilidades.isPrinter(d)) {
            return true;
        }
        else {
            return false;
        }
    }

    public static Bitmap resizeBitmap(Bitmap bm, int codeModel) {
        if(bm == null) return null;
        int width = getMaxWidthForPrinter(codeModel);
        int height = bm.getHeight();
        if (bm.getWidth() > width) {
            // Scale down to the printer's maximum width, keeping the aspect ratio
            height = Math.round((float)(height*width)/bm.getWidth());
        } else width = bm.getWidth();
        Log.d(TAG, String.format("Width: %1$d ; Height: %2$d", width, height));
        return Bitmap.createScaledBitmap(bm, width, height, true);
    }

    public static int getMaxWidthForPrinter(int codeModel) {
        int tipoConexao = Conexao.getTipo();
        // SmartPOS, M8 and iMin connections limit the width to 384 unless the model prints 80 mm
        if(tipoConexao == Conexao.CONEXAO_SMARTPOS || tipoConexao == Conexao.CONEXAO_M8 || tipoConexao == Conexao.CONEXAO_IMIN) {
            if(is80Printer(codeModel)) return 576;
            else return 384;
        }
        return 576;
    }

    private static boolean is80Printer(int codeModel) {
        return codeModel == AndroidDevices.ID_MAX_DUO || codeModel == AndroidDevices.ID_MAX || codeModel == AndroidDevices.ID_FALCON;
    }

    /**
     * Replacement for not-so-Android functions <code>Base64Encoder.decode</code> and <code>sun.misc.BASE64Decoder.decodeBuffer</code>
     */
    public static byte[] decodeBase64(String s) {
        return Base64.decode(s, Base64.DEFAULT);
    }


    public static String readFromFile(String path) throws IOException {
        if(path == null) return null;
        // The path is resolved against external storage. Lines are joined without separators, so
        // "a" and "b" become "ab".
        File file = new File(Environment.getExternalStorageDirectory(), path);

        BufferedReader br = new BufferedReader(new FileReader(file));
        StringBuilder sb = new StringBuilder();
        String line = null;

        try {
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } finally {
            br.close();
        }
        return sb.toString();
    }

    /**
     * Logs info for entry into a function.  Attaches "Entrada da função" to the front of the
     * comma-separated list.
     * @param tag Tag under which to log i.e. class name
     * @param methodName Entry method name and signature
     */
    public static void logarEntrada(String tag, String methodName) {
        iLogar(tag, "Entrada da função", methodName);
    }

    /**
     * Logs parameters of a function.  The prefix "Parâmetro(s)" is put at the beginning of the
     * comma-separated list.
     * @param tag Tag under which to log, i.e. class name
     * @param paramInfo String array of param info
     */
    public static void logarParametros(String tag, String... paramInfo) {
        iLogar(tag, "Parâmetro(s)", paramInfo);
    }

    /**
     * Logs returned data from a function call, or a status value.  The prefix "Retorno(s)" is
     * attached to the beginning of the comma-separated list.
     * @param tag Tag under which to log, i.e. class name
     * @param info String array of return info
     */
    public static void logarRetornos(String tag, String... info) {
        iLogar(tag, "Retorno(s)", info);
    }

    /** Logs information on exit of a function. Counterpart to logarEntrada().
     * @param tag Tag under which to log, i.e. class name.
     * @param methodName Function + signature.
     */
    public static void logarSaida(String tag, String methodName) {
        iLogar(tag, "Saída da função", methodName);
    }

    /**
     * Actual log method.  Joins a prefix-listed string with a comma-separated list.
     * @param tag Tag for the log
     * @param prefix Type of info for the log
     * @param info Data to log, joined with commas
     */
    private static void iLogar(String tag, String prefix, String... info) {
        StringBuilder sb = new StringBuilder();
        // Copies the list because Arrays.asList is fixed-size and add(0, ...) would throw on it.
        List<String> s = new ArrayList<String>(Arrays.asList(info));
        s.add(0, prefix);
        for(int i = 0, len = s.size(); i < len; i++) {
            if(i < len - 1) {
                sb
                        .append(s.get(i))
                        .append(", ");
            } else {
                sb.append(s.get(i));
            }
        }

        Log.i(tag, sb.toString());
    }

    /**
     * Paints the image over white so that transparent areas become white and print blank. The
     * bitmap must not be null.
     */
    public static Bitmap removeAlpha(Bitmap bitmap) {
        if(bitmap.hasAlpha()) {
            Bitmap imagefinal = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(imagefinal);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            return imagefinal;
        }
        return bitmap;
    }

    /**
     * Builds an ESC/POS GS v 0 raster image, normal mode. Each row has width/8 bytes, and the
     * leftmost pixel is in the most significant bit.
     */
    public static byte[] convertBitmapToESC(Bitmap bitmap) {

        // Rounds the width up to whole bytes, e.g. 300 becomes 304, which is 38 bytes per row.
        // Padding bits past the real width stay 0.
        int width = ((bitmap.getWidth() + 7) / 8) * 8;
        int height = bitmap.getHeight();


        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        baos.write(0x1D);
        baos.write(0x76);
        baos.write(0x30);
        baos.write(0x00);


        // Bytes per row and height go out low byte first. For 300x600 the header ends 38, 0, 88,
        // 2, since 600 = 2*256 + 88.
        baos.write((width / 8) % 256);
        baos.write((width / 8) / 256);
        baos.write(height % 256);
        baos.write(height / 256);


        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x += 8) {
                int byteData = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int xPos = x + bit;
                    if (xPos >= bitmap.getWidth()) continue;

                    int pixel = bitmap.getPixel(xPos, y);
                    int red = (pixel >> 16) & 0xFF;
                    int green = (pixel >> 8) & 0xFF;
                    int blue = pixel & 0xFF;

                    // This is a plain RGB average with alpha ignored. Values below 128 print as a
                    // dot. A fully transparent pixel reads as 0 and would print as a dot, which
                    // removeAlpha prevents.
                    int luminance = (red + green + blue) / 3;
                    if (luminance < 128) {
                        byteData |= (1 << (7 - bit));
                    }
                }
                baos.write(byteData);
            }
        }

        return baos.toByteArray();
    }

    public static String FormatarMoeda(String texto) {
        if(texto == null || texto.isEmpty()) return "";

        try {
            // Tenta converter string para double
            double valor = Double.parseDouble(texto.replace(",", "."));

            // Formatação no padrão brasileiro (vírgula para decimais)
            NumberFormat formatter = NumberFormat.getNumberInstance(new Locale(
                    "pt",
                    "BR"));
            // Fixing both limits at 2 always shows two decimals, so 3 gives "3,00".
            formatter.setMinimumFractionDigits(2);
            formatter.setMaximumFractionDigits(2);

            return formatter.format(valor);
        } catch (NumberFormatException e) {
            // Se não for número válido, retorna a string original
            return texto;
        }
    }

}
