#!/usr/bin/env python3
"""Build step run by Maven before the compilers (pom.xml, phase generate-sources).

1. Stages src/main/java and stubs/java, less the globs in excluded-sources.txt, into target/staged-src.
2. Unpacks every AAR on the class path: classes.jar and libs/*.jar into target/classes, res/ and the
   manifest into target/aars/<name>/.
3. Merges the AARs' components into the manifest, makes R and target/resources.ap_ with Debian's aapt
   over src/main/res and every AAR's res/, and the Robolectric test_config.properties that points at them.
"""
import fnmatch
import glob
import hashlib
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.dom import minidom

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(ROOT, "target")
STAGED = os.path.join(TARGET, "staged-src")
CLASSES = os.path.join(TARGET, "classes")
AARS = os.path.join(TARGET, "aars")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
# R packages that the code names beside the app's own (the manifest package).
PROJECT_R_PACKAGES = ["com.talvario.drivewell", "com.talvario.drivewell.app", "com.talvario.mobilesdk.fgs", "com.talvario.sdk.core"]


def log(msg):
    print("[prepare] " + msg, flush=True)


# ---------------------------------------------------------------- 1. sources
def excluded_globs():
    path = os.path.join(ROOT, "excluded-sources.txt")
    if not os.path.exists(path):
        return []
    globs = []
    for line in open(path, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            globs.append(line)
    return globs


def stage_sources():
    globs = excluded_globs()
    wanted = {}
    for src_root in (os.path.join(ROOT, "src/main/java"), os.path.join(ROOT, "stubs/java")):
        for dirpath, _, files in os.walk(src_root):
            for f in files:
                if not (f.endswith(".java") or f.endswith(".kt")):
                    continue
                full = os.path.join(dirpath, f)
                rel = os.path.relpath(full, src_root)
                if src_root.endswith("src/main/java") and any(fnmatch.fnmatchcase(rel, g) for g in globs):
                    continue
                wanted[rel] = full
    os.makedirs(STAGED, exist_ok=True)
    for dirpath, _, files in os.walk(STAGED):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), STAGED)
            if rel not in wanted:
                os.remove(os.path.join(dirpath, f))
    for rel, full in wanted.items():
        dest = os.path.join(STAGED, rel)
        if os.path.exists(dest) and os.path.getmtime(dest) == os.path.getmtime(full) \
                and os.path.getsize(dest) == os.path.getsize(full):
            continue
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(full, dest)
    log("staged %d source files (%d globs left out)" % (len(wanted), len(globs)))


# ---------------------------------------------------------------- 2. AARs
def unpack_jar(zf_bytes_or_path, tag, written):
    with zipfile.ZipFile(zf_bytes_or_path) as jar:
        for info in jar.infolist():
            name = info.filename
            if info.is_dir():
                continue
            up = name.upper()
            if up == "META-INF/MANIFEST.MF" or name.endswith("module-info.class") \
                    or name.startswith("META-INF/versions/") \
                    or (up.startswith("META-INF/") and up.endswith((".SF", ".RSA", ".DSA", ".EC"))):
                continue
            data = jar.read(info)
            if name.startswith("META-INF/") and name.endswith(".kotlin_module"):
                name = "META-INF/%s_%s" % (tag, os.path.basename(name))
            dest = os.path.join(CLASSES, name)
            written.add(name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if name.startswith("META-INF/services/") and os.path.exists(dest):
                with open(dest, "ab") as out:
                    out.write(b"\n" + data)
                continue
            with open(dest, "wb") as out:
                out.write(data)


def aar_paths():
    path = os.path.join(TARGET, "aar-classpath.txt")
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


def purge_project_classes(library_files):
    """Leaves only the AARs' files in target/classes, so that no class of a source left out of the
    build lingers from an earlier build."""
    for dirpath, _, files in os.walk(CLASSES):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), CLASSES).replace(os.sep, "/")
            if rel not in library_files:
                os.remove(os.path.join(dirpath, f))


def unpack_aars():
    paths = aar_paths()
    stamp = os.path.join(AARS, ".stamp")
    listing = os.path.join(AARS, ".files")
    digest = hashlib.sha1("\n".join(paths).encode()).hexdigest()
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(listing):
        purge_project_classes(set(open(listing).read().split("\n")))
        return
    shutil.rmtree(AARS, ignore_errors=True)
    shutil.rmtree(CLASSES, ignore_errors=True)
    os.makedirs(AARS)
    written = set()
    for p in paths:
        tag = os.path.basename(p)[:-4]
        out = os.path.join(AARS, tag)
        os.makedirs(out)
        with zipfile.ZipFile(p) as aar:
            for info in aar.infolist():
                n = info.filename
                if info.is_dir():
                    continue
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unpack_jar(io.BytesIO(aar.read(info)), tag + "_" + os.path.basename(n)[:-4], written)
                elif n == "AndroidManifest.xml" or n.startswith("res/") or n == "R.txt":
                    dest = os.path.join(out, n)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, "wb") as f:
                        f.write(aar.read(info))
    open(listing, "w").write("\n".join(sorted(written)))
    open(stamp, "w").write(digest)
    log("unpacked %d AARs" % len(paths))


# ---------------------------------------------------------------- 3. resources
def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def fix_library_res(src, dest):
    """Copies one AAR's res/ and rewrites what aapt v1 cannot read."""
    shutil.copytree(src, dest)
    files = glob.glob(os.path.join(dest, "**", "*.xml"), recursive=True)
    macros = {}
    for f in files:
        text = open(f, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    extra = 0
    for f in files:
        text = open(f, encoding="utf-8").read()
        orig = text
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        for name, value in macros.items():
            text = text.replace("@macro/" + name + "<", value + "<").replace('"@macro/' + name + '"', '"' + value + '"')
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
        if "aapt:attr" in text:
            doc = minidom.parseString(text.encode("utf-8"))
            root_el = doc.documentElement
            ns = {k: v for k, v in root_el.attributes.items() if k.startswith("xmlns")}
            base = os.path.splitext(os.path.basename(f))[0]
            for node in list(doc.getElementsByTagName("aapt:attr")):
                child = next(c for c in node.childNodes if c.nodeType == c.ELEMENT_NODE)
                for k, v in ns.items():
                    if not child.hasAttribute(k):
                        child.setAttribute(k, v)
                extra += 1
                name = "%s__aapt_%d" % (base, extra)
                os.makedirs(os.path.join(dest, "drawable"), exist_ok=True)
                with open(os.path.join(dest, "drawable", name + ".xml"), "w", encoding="utf-8") as out:
                    out.write('<?xml version="1.0" encoding="utf-8"?>\n' + child.toxml())
                node.parentNode.setAttribute(node.getAttribute("name"), "@drawable/" + name)
                node.parentNode.removeChild(node)
            text = doc.toxml()
        if text != orig:
            open(f, "w", encoding="utf-8").write(text)


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:(\w+/\w+):", out))


def android_all_jar():
    for p in glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar")):
        return p
    return None


def newer_framework_apk(res_dirs):
    """aapt v1 knows the framework of API 29; the AARs name newer framework resources. Their real ids
    come from android-all's android.R classes; a small package="android" apk declares them."""
    have = framework_names()
    wanted = set()
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "**", "*.xml"), recursive=True):
            text = open(f, encoding="utf-8", errors="replace").read()
            for t, n in re.findall(r"[@?]android:(\w+)/(\w+)", text):
                wanted.add((t, n))
            for n in re.findall(r"\?android:(\w+)\b(?!/)", text):
                wanted.add(("attr", n))
            for n in re.findall(r'name="android:(\w+)"', text):
                wanted.add(("attr", n))
            for n in re.findall(r"\sandroid:(\w+)=", text):
                wanted.add(("attr", n))
    missing = {(t, n) for t, n in wanted if "%s/%s" % (t, n) not in have}
    if not missing:
        return None
    jar = android_all_jar()
    ids = {}
    for t in sorted({t for t, _ in missing}):
        out = subprocess.run(["javap", "-constants", "-classpath", jar, "android.R$" + t],
                             capture_output=True, text=True).stdout
        for n, v in re.findall(r"public static final int (\w+) = (-?\d+);", out):
            ids[(t, n)] = int(v)
    work = os.path.join(TARGET, "framework-extra")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, "res/values"))
    defs, pubs = [], []
    for (t, n) in sorted(missing):
        if (t, n) not in ids:
            continue
        pubs.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, n, ids[(t, n)]))
        if t == "attr":
            defs.append('<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>' % n)
        elif t == "color":
            defs.append('<color name="%s">#ff000000</color>' % n)
        elif t == "dimen":
            defs.append('<dimen name="%s">0dp</dimen>' % n)
        elif t == "string":
            defs.append('<string name="%s"></string>' % n)
        elif t == "style":
            defs.append('<style name="%s"/>' % n)
        else:
            defs.append('<item type="%s" name="%s">@null</item>' % (t, n))
    with open(os.path.join(work, "res/values/values.xml"), "w") as f:
        f.write("<resources>\n%s\n%s\n</resources>\n" % ("\n".join(defs), "\n".join(pubs)))
    with open(os.path.join(work, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(work, "framework-extra.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(work, "AndroidManifest.xml"),
                    "-S", os.path.join(work, "res"), "-I", FRAMEWORK, "-F", apk], check=True)
    return apk


def declared_ids_file(res_dirs, gen_res):
    used = set()
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "**", "*.xml"), recursive=True):
            text = open(f, encoding="utf-8", errors="replace").read()
            used.update(re.findall(r'"@id/(\w+)"', text))
            used.update(re.findall(r">@id/(\w+)<", text))
    os.makedirs(os.path.join(gen_res, "values"), exist_ok=True)
    with open(os.path.join(gen_res, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(
            '<item type="id" name="%s"/>' % n for n in sorted(used)))


def write_r_classes(gen, app_pkg, lib_pkgs):
    app_r = os.path.join(gen, *app_pkg.split("."), "R.java")
    text = open(app_r, encoding="utf-8").read()
    text = text.replace("public static final class", "public static class")
    os.makedirs(os.path.join(STAGED, *app_pkg.split(".")), exist_ok=True)
    open(os.path.join(STAGED, *app_pkg.split("."), "R.java"), "w", encoding="utf-8").write(text)
    inner = re.findall(r"public static class (\w+)", text)
    existing_r = set()
    for p in glob.glob(os.path.join(STAGED, "**", "R.java"), recursive=True):
        existing_r.add(os.path.relpath(os.path.dirname(p), STAGED).replace(os.sep, "."))
    for pkg in sorted(set(lib_pkgs) - {app_pkg}):
        if pkg in existing_r:
            continue
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (c, app_pkg, c) for c in inner)
        d = os.path.join(STAGED, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n    private R() {}\n%s}\n" % (pkg, body))


ANDROID_NS = "http://schemas.android.com/apk/res/android"
COMPONENTS = ("activity", "activity-alias", "service", "receiver", "provider")


def merge_manifest(app_pkg, aar_manifests):
    """Merges the AARs' components and permissions into the app's manifest, as Android's manifest
    merger does, for aapt and Robolectric."""
    doc = minidom.parse(MANIFEST)
    root = doc.documentElement
    app = root.getElementsByTagName("application")[0]

    def key(el, pkg):
        name = el.getAttribute("android:name")
        return el.tagName, (pkg + name if name.startswith(".") else name)

    have = {key(el, app_pkg): el for el in app.childNodes if el.nodeType == el.ELEMENT_NODE}
    perms = {el.getAttribute("android:name") for el in root.getElementsByTagName("uses-permission")}

    def clean(el, pkg):
        if el.nodeType != el.ELEMENT_NODE:
            return
        for name, value in list(el.attributes.items()):
            if name.startswith("tools:") or name == "xmlns:tools":
                el.removeAttribute(name)
            elif "${applicationId}" in value:
                el.setAttribute(name, value.replace("${applicationId}", app_pkg))
            elif name == "android:name" and value.startswith(".") and el.tagName in COMPONENTS:
                el.setAttribute(name, pkg + value)
        for c in list(el.childNodes):
            if c.nodeType == c.COMMENT_NODE:
                el.removeChild(c)
            else:
                clean(c, pkg)

    for path in aar_manifests:
        lib = minidom.parse(path).documentElement
        pkg = lib.getAttribute("package")
        for el in lib.getElementsByTagName("uses-permission"):
            name = el.getAttribute("android:name")
            if name not in perms and el.parentNode is lib and "${" not in name:
                perms.add(name)
                node = doc.importNode(el, True)
                clean(node, pkg)
                root.insertBefore(node, app)
        for lib_app in lib.getElementsByTagName("application"):
            for el in lib_app.childNodes:
                if el.nodeType != el.ELEMENT_NODE or el.tagName not in COMPONENTS + ("meta-data",) \
                        or el.getAttribute("tools:node") == "remove":
                    continue
                k = key(el, pkg)
                if k in have:
                    metas = {m.getAttribute("android:name") for m in have[k].getElementsByTagName("meta-data")}
                    for m in el.getElementsByTagName("meta-data"):
                        if m.getAttribute("android:name") not in metas and m.getAttribute("tools:node") != "remove":
                            node = doc.importNode(m, True)
                            clean(node, pkg)
                            have[k].appendChild(node)
                    continue
                node = doc.importNode(el, True)
                clean(node, pkg)
                app.appendChild(node)
                have[k] = node
    out = os.path.join(TARGET, "AndroidManifest.xml")
    with open(out, "w", encoding="utf-8") as f:
        f.write(doc.toxml())
    return out


def build_resources():
    app_pkg = manifest_package(MANIFEST)
    lib_dirs, lib_pkgs, lib_manifests = [], list(PROJECT_R_PACKAGES), []
    libres = os.path.join(TARGET, "aar-res")
    stamp = os.path.join(libres, ".stamp")
    aar_stamp = os.path.join(AARS, ".stamp")
    fresh = not (os.path.exists(stamp) and os.path.exists(aar_stamp) and open(stamp).read() == open(aar_stamp).read())
    if fresh:
        shutil.rmtree(libres, ignore_errors=True)
        os.makedirs(libres)
    for d in sorted(os.listdir(AARS)):
        m = os.path.join(AARS, d, "AndroidManifest.xml")
        if not os.path.isfile(m):
            continue
        pkg = manifest_package(m)
        if pkg:
            lib_pkgs.append(pkg)
            lib_manifests.append(m)
        res = os.path.join(AARS, d, "res")
        if os.path.isdir(res) and os.listdir(res):
            dest = os.path.join(libres, d)
            if fresh:
                fix_library_res(res, dest)
            lib_dirs.append(dest)
    if fresh:
        open(stamp, "w").write(open(aar_stamp).read())
    gen_res = os.path.join(TARGET, "gen-res")
    app_dirs = [APP_RES] if os.path.isdir(APP_RES) else []
    declared_ids_file(app_dirs + lib_dirs, gen_res)
    extra_apk_stamp = os.path.join(TARGET, "framework-extra", "framework-extra.apk")
    extra = extra_apk_stamp if (not fresh and os.path.exists(extra_apk_stamp)) else newer_framework_apk(lib_dirs + app_dirs)
    gen = os.path.join(TARGET, "gen-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = merge_manifest(app_pkg, lib_manifests)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK]
    if extra:
        cmd += ["-I", extra]
    for d in app_dirs + [gen_res] + lib_dirs:
        cmd += ["-S", d]
    cmd += ["-J", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    write_r_classes(gen, app_pkg, lib_pkgs)
    cfg_dir = os.path.join(CLASSES, "com/android/tools")
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (os.path.join(TARGET, "resources.ap_"), manifest, app_pkg))
    log("resources built for %s (%d library res dirs)" % (app_pkg, len(lib_dirs)))


if __name__ == "__main__":
    stage_sources()
    unpack_aars()
    build_resources()
