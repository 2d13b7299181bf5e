#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied into TARGET/aar-files (and test-aar-files).

Each AAR goes to TARGET/aar/NAME (its res/ and AndroidManifest.xml, read by the app's resource
step); its classes.jar and libs/*.jar go into TARGET/classes, which becomes this module's jar.
The test AARs' classes go to TARGET/test-classes, which the app's tests take as the test-jar.
"""
import io, os, shutil, sys, zipfile

target = sys.argv[1]


def merge_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.startswith("META-INF/") and name.endswith((".SF", ".RSA", ".DSA")):
                continue
            if name.endswith("module-info.class"):
                continue
            path = os.path.join(dest, name)
            if os.path.exists(path):
                continue
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(jar.read(entry))


def unpack(files_dir, classes_dir, keep_res):
    if not os.path.isdir(files_dir):
        return
    for aar in sorted(os.listdir(files_dir)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(files_dir, aar)) as z:
            for entry in z.infolist():
                n = entry.filename
                if n == "classes.jar" or n.startswith("libs/") and n.endswith(".jar"):
                    merge_jar(z.read(entry), classes_dir)
                elif keep_res and (n.startswith("res/") or n == "AndroidManifest.xml" or n == "R.txt"):
                    if entry.is_dir():
                        continue
                    path = os.path.join(target, "aar", name, n)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "wb") as out:
                        out.write(z.read(entry))


def unpack_fresh(files_dir, classes_dir, keep_res):
    """Unpacks beside CLASSES_DIR, then swaps it in: a version change leaves no stale class."""
    fresh = classes_dir + ".new"
    shutil.rmtree(fresh, ignore_errors=True)
    os.makedirs(fresh)
    unpack(files_dir, fresh, keep_res)
    old = classes_dir + ".old"
    shutil.rmtree(old, ignore_errors=True)
    if os.path.isdir(classes_dir):
        os.rename(classes_dir, old)
    os.rename(fresh, classes_dir)
    shutil.rmtree(old, ignore_errors=True)


shutil.rmtree(os.path.join(target, "aar"), ignore_errors=True)
unpack_fresh(os.path.join(target, "aar-files"), os.path.join(target, "classes"), True)
unpack_fresh(os.path.join(target, "test-aar-files"), os.path.join(target, "test-classes"), False)
