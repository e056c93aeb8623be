"""Rewrites an extracted AAR's res/ into what Debian's aapt (API 29 framework) accepts.

  <id name="x"/>                  -> <item type="id" name="x"/>
  <macro name="m">V</macro>        -> dropped; each @macro/m reference is replaced by V
  android:lStar="…"                -> dropped (API 31+ attribute; the styleables that declared it are
                                      listed in .lstar-styleables and fix_r_lstar.py puts it back in R)
  <attr format=… name="android:x"> -> the format dropped (aapt takes it as a redefinition)
  "@id/x" in layouts               -> "@+id/x" (aapt 1 does not see ids declared further down)
  <dimen>30%</dimen>              -> <item type="dimen" format="fraction">
  *-v31, *-v34 resource folders    -> dropped (they name @android:color/system_* of newer frameworks)
"""
import os, re, shutil, sys

res = sys.argv[1]
for d in os.listdir(res):
    if re.search(r"-v3[1-9]\b|-v3[1-9]$", d):
        shutil.rmtree(os.path.join(res, d))

files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
macros = {}
for path in files:
    if "/values" in path:
        text = open(path, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()

def resolve(v, depth=0):
    m = re.fullmatch(r"@macro/(\S+)", v)
    return resolve(macros.get(m.group(1), v), depth + 1) if m and depth < 10 else v

for path in files:
    text = open(path, encoding="utf-8").read()
    new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
    new = re.sub(r"@macro/([\w.]+)", lambda m: resolve("@macro/" + m.group(1)), new)
    new = re.sub(r'\s*android:lStar="[^"]*"', "", new)
    for m in re.finditer(r'<declare-styleable name="([^"]+)">((?:(?!</declare-styleable>).)*)<attr name="android:lStar"\s*/>', new, re.S):
        with open(os.path.join(os.path.dirname(res.rstrip("/")), ".lstar-styleables"), "a") as out:
            out.write(m.group(1) + "\n")
    new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
    new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    if "/layout" in path:
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        open(path, "w", encoding="utf-8").write(new)
