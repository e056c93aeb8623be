"""Puts android:lStar back into the generated R of each styleable that declared it.

Debian's aapt knows the API 29 attributes only, so fix_aar_res.py drops <attr name="android:lStar"/> from
the libraries' styleables; androidx code still reads R.styleable.<S>_android_lStar. The attribute exists
in the framework that Robolectric runs (id 0x01010647), so each R.java gets it back: the id goes into the
styleable's sorted array and the index fields after it move up by one.

usage: fix_r_lstar.py GENERATED_R_DIR STYLEABLE...
"""
import os, re, sys

LSTAR = 0x01010647
root, styleables = sys.argv[1], set(sys.argv[2:])
for dirpath, _, files in os.walk(root):
    for name in files:
        if name != "R.java":
            continue
        path = os.path.join(dirpath, name)
        text = open(path, encoding="utf-8").read()
        changed = False
        for s in styleables:
            m = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % re.escape(s), text)
            if not m or ("%s_android_lStar" % s) in text:
                continue
            ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
            pos = sum(1 for v in ids if v < LSTAR)
            ids.insert(pos, LSTAR)
            body = "\n            " + ", ".join("0x%08x" % v for v in ids) + "\n        "
            text = text[:m.start()] + m.group(1) + body + m.group(3) + text[m.end():]
            def shift(f):
                i = int(f.group(2))
                return "%s%d;" % (f.group(1), i + 1 if i >= pos else i)
            text = re.sub(r"(public static final int %s_\w+ = )(\d+);" % re.escape(s), shift, text)
            text = text.replace("public static final int[] %s = {" % s,
                                "public static final int %s_android_lStar = %d;\n        public static final int[] %s = {" % (s, pos, s), 1)
            changed = True
        if changed:
            open(path, "w", encoding="utf-8").write(text)
