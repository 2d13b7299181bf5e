#!/usr/bin/env python3
"""Compiles every source file of src/main/java, pending ones included, and prints the errors
grouped by file (Kotlin with kotlinc, then Java with javac).

    python3 tools/compile_all.py                 all files; errors by file
    python3 tools/compile_all.py --summary       one line a file: its error count
    python3 tools/compile_all.py --only=PATH     all files compiled; errors printed for PATH only
    python3 tools/compile_all.py --update-pending
        compiles the whole tree, drops the files that fail until the rest compiles, and writes
        what was dropped to pending.txt (it only ever shrinks the list)
    python3 tools/compile_all.py --update-pending --from-pending
        the same, starting from the files that pending.txt leaves in (faster, shrinks nothing)

Run `mvn -q -pl libs package` once first: it takes the AARs apart. The R classes are made anew
on each run.
"""
import atexit, collections, glob, os, re, shutil, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
STUBS = os.path.join(ROOT, "stubs", "java")
R_DIR = None  # set by link_resources()
M2 = os.path.expanduser("~/.m2/repository")
KOTLIN = "2.2.10"


def link_resources(work):
    """Runs the build's resource step into WORK, so that R matches src/main/res as it stands."""
    global R_DIR
    p = subprocess.run(["python3", os.path.join(ROOT, "app", "aapt_build.py"), ROOT,
                        os.path.join(ROOT, "libs", "target"), work], capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        raise SystemExit("aapt failed: mend src/main/res first")
    R_DIR = os.path.join(work, "generated-sources", "r")


def take_slot():
    """At most three compiles at once on this machine: each takes several GB."""
    import fcntl, time
    while True:
        for i in range(3):
            f = open("/tmp/compile_all.slot%d" % i, "w")
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(2)


def classpath():
    with open(os.path.join(ROOT, "libs", "target", "cp.txt")) as f:
        jars = [p for p in f.read().strip().split(":") if p.endswith(".jar")]
    jars.append(os.path.join(ROOT, "libs", "target", "classes"))
    jars += glob.glob(M2 + "/org/robolectric/android-all/15-robolectric-14663667-2/*.jar")
    return jars


def kotlinc_cp():
    names = ["kotlin-compiler-embeddable", "kotlin-stdlib", "kotlin-script-runtime",
             "kotlin-daemon-embeddable"]
    jars = [glob.glob(f"{M2}/org/jetbrains/kotlin/{n}/{KOTLIN}/{n}-{KOTLIN}.jar")[0] for n in names]
    jars += glob.glob(M2 + "/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar")[:1]
    jars += glob.glob(M2 + "/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar")[:1]
    jars += glob.glob(M2 + "/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.*/kotlinx-coroutines-core-jvm-*.jar")[:1]
    jars += glob.glob(M2 + "/org/jetbrains/annotations/*/annotations-*.jar")[:1]
    return ":".join(jars)


def sources(root):
    out = []
    for dirpath, _, files in os.walk(root):
        out += [os.path.join(dirpath, f) for f in files if f.endswith((".kt", ".java"))]
    return sorted(out)


def run_kotlinc(files, java_files, cp, out):
    with tempfile.NamedTemporaryFile("w", suffix=".args", delete=False) as args:
        args.write("-d\n%s\n-cp\n%s\n-jvm-target\n17\n-Xjvm-default=all\n-Xnullability-annotations=@android.annotation:ignore\n-no-stdlib\n-no-reflect\n-nowarn\n" % (out, ":".join(cp)))
        for f in files + java_files:
            args.write(f + "\n")
    p = subprocess.run(["java", "-Xmx7g", "-Duser.dir=" + ROOT, "-Xss8m", "-cp", kotlinc_cp(),
                        "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + args.name],
                       capture_output=True, text=True, cwd=ROOT)
    errors = collections.defaultdict(list)
    for line in (p.stdout + p.stderr).splitlines():
        m = re.match(r"(?:e: (?:file://)?)?([^\s:]+\.(?:kt|java)):(\d+):(\d+):? (?:error: )?(.*)", line)
        if m and (line.startswith("e: ") or ": error: " in line):
            errors[os.path.join(ROOT, m.group(1))].append("%s: %s" % (m.group(2), m.group(4)))
    if p.returncode != 0 and not errors:
        sys.stderr.write(p.stdout[-5000:] + p.stderr[-5000:])
        raise SystemExit("kotlinc failed without a file to blame")
    return errors


def run_javac(files, cp, out):
    errors = collections.defaultdict(list)
    if not files:
        return errors
    with tempfile.NamedTemporaryFile("w", suffix=".args", delete=False) as args:
        args.write("-d\n%s\n-cp\n%s\n-proc:none\n-nowarn\n-Xmaxerrs\n1000000\n-encoding\nUTF-8\n--release\n17\n" % (out, ":".join(cp)))
        for f in files:
            args.write(f + "\n")
    p = subprocess.run(["javac", "-J-Xmx5g", "@" + args.name], capture_output=True, text=True)
    for line in p.stderr.splitlines():
        m = re.match(r"(/[^:]+\.java):(\d+): error: (.*)", line)
        if m:
            errors[m.group(1)].append("%s: %s" % (m.group(2), m.group(3)))
    if p.returncode != 0 and not errors:
        sys.stderr.write(p.stdout[-5000:] + p.stderr[-5000:])
        raise SystemExit("javac failed without a file to blame")
    return errors


def compile_set(files, extra_cp, work):
    """Returns the errors of Kotlin, or of Java when Kotlin is clean."""
    kt = [f for f in files if f.endswith(".kt")]
    java = [f for f in files if f.endswith(".java")]
    stubs = sources(STUBS) if os.path.isdir(STUBS) else []
    rs = sources(R_DIR)
    cp = classpath() + extra_cp
    kout = os.path.join(work, "kotlin")
    shutil.rmtree(kout, ignore_errors=True)
    shutil.rmtree(os.path.join(work, "java"), ignore_errors=True)
    kerr = run_kotlinc(kt + [s for s in stubs if s.endswith(".kt")], java + [s for s in stubs if s.endswith(".java")] + rs, cp, kout)
    jerr = run_javac(java + [s for s in stubs if s.endswith(".java")] + rs, cp + [kout] + extra_cp, os.path.join(work, "java"))
    return kerr, jerr


def rel(path):
    return os.path.relpath(path, ROOT)


def main():
    args = sys.argv[1:]
    summary = "--summary" in args
    update = "--update-pending" in args
    only = [os.path.abspath(a.split("=", 1)[1]) for a in args if a.startswith("--only=")]
    targets = [a for a in args if not a.startswith("--")]
    work = tempfile.mkdtemp(prefix="compile-all-")
    atexit.register(shutil.rmtree, work, True)
    slot = take_slot()
    link_resources(work)
    everything = sources(SRC)
    if update:
        pending_path = os.path.join(ROOT, "pending.txt")
        old = set()
        if os.path.exists(pending_path):
            with open(pending_path) as f:
                old = {l.strip() for l in f if l.strip() and not l.startswith("#")}
        # --from-pending: start from the files that pending.txt leaves in, not from every file.
        kept = [f for f in everything if not ("--from-pending" in args and rel(f) in old)]
        while True:
            kerr, jerr = compile_set(kept, [], work)
            bad = set(kerr) if kerr else set(jerr)
            bad = {b for b in bad if b.startswith(SRC)}
            if not kerr and not jerr:
                break
            if not bad:
                for f, errs in list(kerr.items()) + list(jerr.items()):
                    print(rel(f), errs[:3])
                raise SystemExit("errors outside src/main/java: mend them first")
            print("dropping %d files (%s)" % (len(bad), "kotlin" if kerr else "java"), flush=True)
            for f in sorted(bad):
                print("   %s: %s" % (rel(f), " | ".join((kerr or jerr)[f][:3])))
            kept = [f for f in kept if f not in bad]
        pending = sorted(rel(f) for f in everything if f not in set(kept))
        grown = sorted(set(pending) - old) if old else []
        if grown:
            print("these files now fail although they were in the build:")
            print("\n".join(grown))
        # Files that appear while this runs were not compiled: they wait on the list too.
        pending += sorted(set(rel(f) for f in sources(SRC)) - set(rel(f) for f in everything))
        with open(pending_path, "w") as f:
            f.write("".join(p + "\n" for p in sorted(pending)))
        print("%d files in the build, %d pending" % (len(kept), len(pending)))
        return
    files, extra = everything, [os.path.join(ROOT, "app", "target", "classes")]
    kerr, jerr = compile_set(files, extra, work)
    # Kotlin files that fail are left out and the rest compiled again (a few rounds), so that Java
    # is checked against the Kotlin classes that do compile.
    left, bad = list(files), set(kerr)
    for _ in range(3):
        if not bad:
            break
        left = [f for f in left if f not in bad]
        more, jerr = compile_set(left, extra, work)
        bad = set(more)
        for f, e in more.items():
            kerr.setdefault(f, e)
    allerr = dict(kerr)
    for f, e in jerr.items():
        allerr.setdefault(f, []).extend(e)
    if only:
        allerr = {f: e for f, e in allerr.items() if any(f.startswith(o) for o in only)}
    for f in sorted(allerr):
        if summary:
            print("%5d %s" % (len(allerr[f]), rel(f)))
        else:
            print("== %s (%d)" % (rel(f), len(allerr[f])))
            for e in allerr[f]:
                print("   " + e)
    print("%d files with errors, %d errors" % (len(allerr), sum(len(e) for e in allerr.values())))


if __name__ == "__main__":
    main()
