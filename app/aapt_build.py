#!/usr/bin/env python3
"""Links the app's resources with the AARs' resources through Debian's aapt.

Writes R.java for tw.com.cydatro.app and for every library package (TARGET/generated-sources/r),
the resource APK that Robolectric loads (TARGET/resources.apk), and the Robolectric test config
that names it (TARGET/generated-test-resources/com/android/tools/test_config.properties).

The framework that aapt links against predates some attributes the AARs use, and its parser
reads `<id name="x"/>` in values as no resource at all: the AARs' res/ is copied into TARGET and
rewritten there (the `<item type="id" .../>` form; the newer attributes dropped).
"""
import os, re, shutil, subprocess, sys

root, libs_target, target = sys.argv[1:4]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Attributes that the API level of framework-res.apk does not know.
NEWER_ATTRS = ["lStar"]


def package_of(manifest):
    with open(manifest, encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def dedupe_styleables(text):
    def dedupe(block):
        seen, lines = set(), []
        for line in block.group(0).split("\n"):
            m = re.match(r'\s*<attr name="([^"]+)"\s*/>\s*$', line)
            if m and m.group(1) in seen:
                continue
            if m:
                seen.add(m.group(1))
            lines.append(line)
        return "\n".join(lines)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


MACROS = {}


def read_macros(res):
    for dirpath, _, files in os.walk(res):
        for name in files:
            if name.endswith(".xml"):
                with open(os.path.join(dirpath, name), encoding="utf-8") as f:
                    MACROS.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))


def expand_macros(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    for _ in range(3):
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: MACROS.get(m.group(1), m.group(0)), text)
    return text


def fix_res(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    ids = set()
    for dirpath, _, files in os.walk(src):
        # Qualifiers of API 30 and above name framework resources that framework-res.apk lacks.
        level = re.search(r"-v(\d+)$", dirpath)
        if level and int(level.group(1)) >= 30:
            continue
        for name in files:
            path = os.path.join(dirpath, name)
            out = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if name.endswith(".xml"):
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                              r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
                text = expand_macros(dedupe_styleables(text))
                ids.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', text))
                for attr in NEWER_ATTRS:
                    text = re.sub(r'\s(android:)?%s="[^"]*"' % attr, "", text)
                    text = re.sub(r'<item name="(android:)?%s">[^<]*</item>' % attr, "", text)
                    # Kept under a plain name, so that the R fields the libraries read stay.
                    text = re.sub(r'<attr name="android:%s"\s*/>' % attr, '<attr name="android_%s"/>' % attr, text)
                with open(out, "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copyfile(path, out)
    # aapt wants each id that a file names with @id/ declared somewhere.
    os.makedirs(os.path.join(dst, "values"), exist_ok=True)
    with open(os.path.join(dst, "values", "zz_ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s%s</resources>\n" % ("".join(
            '  <item type="id" name="%s"/>\n' % i for i in sorted(ids)), "".join(
            '  <attr name="android_%s" format="float"/>\n' % a for a in NEWER_ATTRS)))


aar_dir = os.path.join(libs_target, "aar")
for name in sorted(os.listdir(aar_dir)):
    read_macros(os.path.join(aar_dir, name, "res"))
res_dirs, packages = [], []
for name in sorted(os.listdir(aar_dir)):
    manifest = os.path.join(aar_dir, name, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        continue
    pkg = package_of(manifest)
    if pkg not in packages:
        packages.append(pkg)
    res = os.path.join(aar_dir, name, "res")
    if os.path.isdir(res):
        fixed = os.path.join(target, "aar-res", name)
        fix_res(res, fixed)
        res_dirs.append(fixed)

if os.path.isdir(os.path.join(root, "src", "main", "res", "navigation")):
    sys.exit("aapt (v1) has no navigation resource type: navigation graphs go in src/main/res/xml "
             "(R.xml.NAME, @xml/NAME); NavInflater reads them from there.")

for dirpath, _, files in os.walk(os.path.join(root, "src", "main", "res", "values")):
    for name in files:
        with open(os.path.join(dirpath, name), encoding="utf-8") as f:
            if re.search(r'<public[^>]*type="(anim|attr)"', f.read()):
                sys.exit("%s: aapt (v1) puts attr first, at type 0x01, so anim (0x01) and attr (0x04) "
                         "ids can't be pinned; use R.anim.NAME / R.attr.NAME where the code has the "
                         "number." % name)

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-I", FRAMEWORK, "-J", gen,
       "-F", os.path.join(target, "resources.apk"),
       "-S", os.path.join(root, "src", "main", "res")]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["--extra-packages", ":".join(packages)]
assets = os.path.join(root, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
result = subprocess.run(cmd, capture_output=True, text=True)
if result.returncode != 0:
    sys.stderr.write(result.stdout + result.stderr)
    sys.exit(result.returncode)

props_dir = os.path.join(target, "generated-test-resources", "com", "android", "tools")
os.makedirs(props_dir, exist_ok=True)
with open(os.path.join(props_dir, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % manifest)
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.apk"))
    f.write("android_merged_assets=%s\n" % (assets if os.path.isdir(assets) else ""))
    f.write("android_custom_package=tw.com.cydatro.app\n")
