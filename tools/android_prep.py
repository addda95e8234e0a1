#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run in generate-sources by exec-maven-plugin).

1. Unpacks each AAR that dependency:copy-dependencies put in target/aars (target/aars-test) and puts the classes of
   its classes.jar and libs/*.jar into target/classes (target/test-classes).
2. Stages the sources: src/main/java minus the files listed in tools/excluded-sources.txt and minus the given R.java
   files (aapt2 generates their twins), into target/staged/java.
3. Compiles src/main/res and each AAR's res with Debian's aapt2, links them against the framework with stable ids
   taken from the given R.java files, and writes com.lornetix.R plus a thin R for each library package.
4. Compares every field of the given R.java files with aapt2's output and fails on a difference or a missing field.
5. Writes com/android/tools/test_config.properties, through which Robolectric finds the linked resources.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(ROOT, "target")
JAVA = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.lornetix"
GIVEN_R = {"com.lornetix": "com/lornetix/R.java", "com.minevio.widget": "com/minevio/widget/R.java"}
# the maker's modules share the app's resource table
OWN_LIBRARY_PACKAGES = ["com.teltedor.common", "com.quabenix.map", "com.minevio.widget"]


def fail(msg):
    print("android_prep: " + msg, file=sys.stderr)
    sys.exit(1)


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def unpack_aars(aar_dir, classes_dir, unpack_root, skip=()):
    """Unpacks AARs (but those named in skip); returns [(name, unpacked dir)]."""
    out = []
    if not os.path.isdir(aar_dir):
        return out
    os.makedirs(classes_dir, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar") or name[:-4] in skip:
            continue
        aar = os.path.join(aar_dir, name)
        dest = os.path.join(unpack_root, name[:-4])
        stamp = os.path.join(dest, ".unpacked")
        if newer(aar, stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            open(stamp, "w").close()
        marker = os.path.join(classes_dir, ".aar-" + name)
        if newer(aar, marker):
            jars = [os.path.join(dest, "classes.jar")]
            libs = os.path.join(dest, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith((".class", ".kotlin_module")) or not entry.startswith("META-INF/"):
                                if not entry.endswith("/"):
                                    z.extract(entry, classes_dir)
            open(marker, "w").close()
        out.append((name[:-4], dest))
    patch_old_class_files(classes_dir)
    return out


def patch_old_class_files(classes_dir):
    """The WeChat SDK ships version-51 classes without stack maps, which the JVM's verifier refuses; as version 50
    the JVM falls back to the old verifier (they use no invokedynamic)."""
    base = os.path.join(classes_dir, "com", "tencent", "mm", "opensdk")
    for d, _, files in os.walk(base):
        for f in files:
            if f.endswith(".class"):
                p = os.path.join(d, f)
                with open(p, "r+b") as fh:
                    head = fh.read(8)
                    if head[:4] == b"\xca\xfe\xba\xbe" and head[6:8] == b"\x00\x33":
                        fh.seek(6)
                        fh.write(b"\x00\x32")


def stage_sources():
    excluded = set(GIVEN_R.values())
    listing = os.path.join(ROOT, "tools", "excluded-sources.txt")
    if os.path.exists(listing):
        for line in open(listing, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                if not os.path.exists(os.path.join(JAVA, line)):
                    fail("tools/excluded-sources.txt names a file that does not exist: " + line)
                excluded.add(line)
    staged = os.path.join(TARGET, "staged", "java")
    wanted = set()
    for d, _, files in os.walk(JAVA):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), JAVA)
            if rel not in excluded:
                wanted.add(rel)
    for d, _, files in os.walk(staged):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), staged)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel in wanted:
        src, dst = os.path.join(JAVA, rel), os.path.join(staged, rel)
        if newer(src, dst) or os.path.getsize(src) != os.path.getsize(dst):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)


FIELD = re.compile(r"public static (?:final )?int(\[\])? (\w+)\s*=\s*([^;]+);")


def parse_r(text):
    """{(type, name): value} from an R.java; arrays as tuples of ints."""
    fields, kind = {}, None
    for line in text.splitlines():
        m = re.search(r"public static (?:final )?class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = FIELD.search(line)
        if m and kind:
            raw = m.group(3).strip()
            if m.group(1):
                value = tuple(int(v.strip(), 0) for v in raw.strip("{} \n").split(",") if v.strip())
            else:
                value = int(raw, 0)
            fields[(kind, m.group(2))] = value
    return fields


def parse_r_file(path):
    # aapt2 writes arrays over several lines
    text = open(path, encoding="utf-8").read()
    text = re.sub(r"=\s*\{([^}]*)\}", lambda m: "= {" + " ".join(m.group(1).split()) + "}", text)
    return parse_r(text)


def aapt2(*args):
    r = subprocess.run(("aapt2",) + args, capture_output=True, text=True)
    if r.returncode != 0:
        fail("aapt2 " + args[0] + " failed:\n" + r.stdout + r.stderr)


def latest_mtime(path):
    t = os.path.getmtime(path)
    for d, _, files in os.walk(path):
        for f in files:
            t = max(t, os.path.getmtime(os.path.join(d, f)))
    return t


def compile_res(name, res_dir, out_dir):
    zip_path = os.path.join(out_dir, name + ".zip")
    if not os.path.exists(zip_path) or latest_mtime(res_dir) > os.path.getmtime(zip_path):
        if os.path.exists(zip_path):
            os.remove(zip_path)
        aapt2("compile", "--dir", res_dir, "-o", zip_path)
    return zip_path


def aar_package(unpacked):
    m = re.search(r'package="([^"]+)"', open(os.path.join(unpacked, "AndroidManifest.xml"), encoding="utf-8").read())
    return m.group(1)


def link_resources(aars):
    out_dir = os.path.join(TARGET, "res-compiled")
    os.makedirs(out_dir, exist_ok=True)
    lib_zips, lib_packages = [], set(OWN_LIBRARY_PACKAGES)
    for name, unpacked in aars:
        res_dir = os.path.join(unpacked, "res")
        if os.path.isdir(res_dir) and any(os.scandir(res_dir)):
            lib_zips.append(compile_res(name, res_dir, out_dir))
        if os.path.exists(os.path.join(unpacked, "R.txt")) and os.path.getsize(os.path.join(unpacked, "R.txt")) > 0:
            lib_packages.add(aar_package(unpacked))
    app_zip = compile_res("app", RES, out_dir)

    given = {}
    ids = []
    styles = {}
    for d, _, files in os.walk(RES):
        for f in files:
            if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                for style in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(d, f), encoding="utf-8").read()):
                    styles[style.replace(".", "_")] = style
    for package, rel in GIVEN_R.items():
        for (kind, name), value in parse_r_file(os.path.join(JAVA, rel)).items():
            given.setdefault((kind, name), (value, rel))
            if kind != "styleable":
                if kind == "style":  # R turns a style's dots into underscores
                    name = styles.get(name, name)
                ids.append("%s:%s/%s = 0x%08x" % (APP_PACKAGE, kind, name, value))
    stable = os.path.join(out_dir, "stable-ids.txt")
    with open(stable, "w") as f:
        f.write("\n".join(sorted(set(ids))) + "\n")

    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    args = ["link", "-I", FRAMEWORK, "--manifest", MANIFEST, "-o", apk, "--java", gen,
            "--auto-add-overlay", "--stable-ids", stable]
    if os.path.isdir(ASSETS):
        args += ["-A", ASSETS]
    # every library as an overlay too: several of them define the same names (app_name...); the app's come last and win
    for z in lib_zips + [app_zip]:
        args += ["-R", z]
    aapt2(*args)

    r_path = os.path.join(gen, "com", "lornetix", "R.java")
    produced = parse_r_file(r_path)
    problems = []
    for (kind, name), (value, rel) in sorted(given.items()):
        if (kind, name) not in produced:
            problems.append("missing  %s.%s (given in %s)" % (kind, name, rel))
        elif produced[(kind, name)] != value and not (
                # a styleable may gain attrs after the given ones: the given indices stay
                kind == "styleable" and isinstance(value, tuple) and produced[(kind, name)][:len(value)] == value):
            problems.append("differs  %s.%s: given %s, aapt2 %s" % (kind, name, value, produced[(kind, name)]))
    if problems:
        fail("%d given R fields are not kept by aapt2:\n  " % len(problems) + "\n  ".join(problems))

    # library R classes: inner classes that extend the app's (static fields are inherited)
    text = open(r_path, encoding="utf-8").read().replace("public static final class", "public static class")
    open(r_path, "w", encoding="utf-8").write(text)
    kinds = re.findall(r"public static class (\w+)", text)
    for package in sorted(lib_packages - {APP_PACKAGE}):
        d = os.path.join(gen, *package.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join("    public static final class %s extends com.lornetix.R.%s {}\n" % (k, k) for k in kinds)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))
    return apk


def write_test_config(apk):
    d = os.path.join(TARGET, "classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, apk, APP_PACKAGE))


def main():
    aars = unpack_aars(os.path.join(TARGET, "aars"), os.path.join(TARGET, "classes"), os.path.join(TARGET, "aar"))
    unpack_aars(os.path.join(TARGET, "aars-test"), os.path.join(TARGET, "test-classes"), os.path.join(TARGET, "aar"),
                {name for name, _ in aars})
    stage_sources()
    write_test_config(link_resources(aars))


main()
