#!/usr/bin/env python3
"""Prepares the build for Maven (called by pom.xml in generate-sources, from the project's root).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar-files (main) and
   target/aar-test-files (test) into target/aar/<name>/, and their classes.jar and libs/*.jar into
   target/aar-classes (main) or target/aar-test-classes (test).
2. Copies each main AAR's res/ to target/aar-res/<name>/ with the rewrites Debian's aapt v1 needs
   (survey: macros, <id/>, android:lStar, redefined android: attrs, -v31 folders, @id forward
   references, percent dimens), then links src/main/res with them against Debian's API 29
   framework-res.apk. R.java for the app, every library package with resources and the module
   packages given goes to target/generated-sources/r; the linked resources to target/app.ap_.
3. Writes com/android/tools/test_config.properties under target/test-config for Robolectric.
4. Copies src/main/java and stubs/, less the excluded files, to target/src.
"""
import argparse
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.obroria.videodownloader.downloader'


def unpack(aar_dir, classes_dir):
    """Unpacks every AAR of aar_dir; returns [(name, unpacked folder)]."""
    out = []
    if not os.path.isdir(aar_dir):
        return out
    names = sorted(f[:-4] for f in os.listdir(aar_dir) if f.endswith('.aar'))
    for name in names:
        dest = os.path.join(TARGET, 'aar', name)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(aar_dir, name + '.aar')) as z:
                z.extractall(dest)
        out.append((name, dest))
    stamp = os.path.join(classes_dir, '.aars')
    if os.path.isfile(stamp) and open(stamp).read() == '\n'.join(names):
        return out  # already extracted from these AARs
    shutil.rmtree(classes_dir, ignore_errors=True)
    os.makedirs(classes_dir)
    for name in names:
        dest = os.path.join(TARGET, 'aar', name)
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith(('.class', '.kotlin_module')):
                            z.extract(member, classes_dir)
    open(stamp, 'w').write('\n'.join(names))
    return out


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def rewrite_res(src, dest):
    """Copies an AAR's res/ with the rewrites aapt v1 needs."""
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(src, dest)
    # 5. -v31 and later folders reference @android:color/system_*, absent from API 29.
    for d in os.listdir(dest):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(os.path.join(dest, d))
    macros = {}
    for d in sorted(os.listdir(dest)):
        for f in sorted(os.listdir(os.path.join(dest, d))):
            if f.endswith('.xml'):
                text = open(os.path.join(dest, d, f), encoding='utf-8').read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value.strip()
    for d in os.listdir(dest):
        for f in os.listdir(os.path.join(dest, d)):
            path = os.path.join(dest, d, f)
            if not f.endswith('.xml'):
                continue
            text = orig = open(path, encoding='utf-8').read()
            # 1. macros: drop the definitions, put their values in place of @macro/ references.
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            # 2. <id name="x"/> is not read by aapt v1.
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            # 3. android:lStar is newer than API 29.
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
            # 4. an android: attribute may not be redefined with a format.
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
            # 6. layouts' forward references to ids.
            if d.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            # 7. percent dimens are fractions.
            text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            if text != orig:
                open(path, 'w', encoding='utf-8').write(text)


def link(libraries, extra_packages):
    res_dirs = [os.path.join(ROOT, 'src/main/res')]
    packages = []
    for name, dest in libraries:
        res = os.path.join(dest, 'res')
        pkg = package_of(os.path.join(dest, 'AndroidManifest.xml'))
        if not os.path.isdir(res) or not any(os.listdir(res)):
            continue
        copy = os.path.join(TARGET, 'aar-res', name)
        rewrite_res(res, copy)
        res_dirs.append(copy)
        if pkg and pkg not in packages:
            packages.append(pkg)
    packages += [p for p in extra_packages if p and p not in packages]
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(TARGET, 'app.ap_'),
           '--extra-packages', ':'.join(packages)]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs:
        if os.path.isdir(d):
            cmd += ['-S', d]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    # Rewrite 3 leaves ColorStateListItem without android:lStar, which androidx.core's compiled
    # code still reads; let that index name the item's app lStar, the value it falls back to.
    for folder, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(folder, f)
            text = open(path, encoding='utf-8').read()
            m = re.search(r'public static( final)? int ColorStateListItem_lStar\s*=\s*(\d+);', text)
            if m and 'ColorStateListItem_android_lStar' not in text:
                alias = 'public static%s int ColorStateListItem_android_lStar = %s;\n        ' % (m.group(1) or '', m.group(2))
                open(path, 'w', encoding='utf-8').write(text[:m.start()] + alias + text[m.start():])


def test_config():
    folder = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'app.ap_'))
        f.write('android_merged_assets=%s\n' % os.path.join(ROOT, 'src/main/assets'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def copy_sources(excludes):
    dest = os.path.join(TARGET, 'src')
    shutil.rmtree(dest, ignore_errors=True)
    for top in ('src/main/java', 'stubs'):
        base = os.path.join(ROOT, top)
        for folder, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(folder, f), ROOT)
                if rel in excludes or not f.endswith(('.java', '.kt')):
                    continue
                out = os.path.join(dest, os.path.relpath(os.path.join(folder, f), base))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(os.path.join(folder, f), out)


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument('--extra-packages', default='')
    parser.add_argument('--excludes', default='')
    args = parser.parse_args()
    libraries = unpack(os.path.join(TARGET, 'aar-files'), os.path.join(TARGET, 'aar-classes'))
    unpack(os.path.join(TARGET, 'aar-test-files'), os.path.join(TARGET, 'aar-test-classes'))
    link(libraries, args.extra_packages.split(':'))
    test_config()
    copy_sources({line.strip() for line in args.excludes.splitlines() if line.strip()})


if __name__ == '__main__':
    main()
