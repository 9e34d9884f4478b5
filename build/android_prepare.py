#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (run by the pom at generate-sources).

1. Copies src/main/java, less the files listed in build/excluded-sources.txt, and stubs/ to
   BUILD/build-src.
2. Unpacks the classes.jar (and libs/*.jar) of every AAR that Maven copied to BUILD/aars into
   BUILD/classes, and their res/ folders into BUILD/aar-res.
3. Links src/main/AndroidManifest.xml and src/main/res with the AARs' resources through Debian's
   aapt against framework-res.apk: R.java of the app and of each AAR's package into build-src,
   and the resource package BUILD/resources.ap_ that Robolectric loads.
4. Writes BuildConfig.java, and test_config.properties that points Robolectric at the above.
Usage: android_prepare.py BUILD
"""
import filecmp, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
STUBS = os.path.join(ROOT, 'stubs')  # stand-ins for outside code, built with the app
EXCLUDED = os.path.join(ROOT, 'build', 'excluded-sources.txt')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'kw.gov.paci.PACIMobileID'
VERSION_NAME = '1.0'


def excluded():
    """Paths under src/main/java, one a line; after the path, a '#' and the reason."""
    out = set()
    if os.path.exists(EXCLUDED):
        for line in open(EXCLUDED, encoding='utf-8'):
            path = line.split('#', 1)[0].strip()
            if path:
                out.add(path)
    return out


def copy_sources(dest):
    skip = excluded()
    wanted = set()
    for root in (SRC, STUBS):
        for top, _, files in os.walk(root):
            for f in files:
                rel = os.path.relpath(os.path.join(top, f), root)
                if rel in skip or not f.endswith(('.java', '.kt')):
                    continue
                wanted.add(rel)
                target = os.path.join(dest, rel)
                src = os.path.join(root, rel)
                if not os.path.exists(target) or not filecmp.cmp(src, target, shallow=False):
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    shutil.copyfile(src, target)
    generated = {os.path.join(*PACKAGE.split('.'), 'BuildConfig.java')}
    for top, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(top, f), dest)
            if rel not in wanted and rel not in generated and not f == 'R.java':
                os.remove(os.path.join(top, f))


def framework_attrs(cache=[]):
    if not cache:
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        cache.append(set(re.findall(r'spec resource 0x\w+ android:attr/(\w+)', out)))
    return cache[0]


def fit_for_aapt1(path):
    """aapt 1 wants <item type="id"> for <id>, and each attr once in a declare-styleable, with no
    format given for the framework's own attrs; a framework attr newer than framework-res.apk
    (android:lStar) becomes an own attr android_X, so R keeps the styleable index X_android_X."""
    text = open(path, encoding='utf-8').read()
    if '<id ' not in text and '<declare-styleable' not in text:
        return
    import xml.etree.ElementTree as ET
    tree = ET.parse(path)
    changed = False
    for el in tree.getroot():
        if el.tag == 'id':
            el.tag, changed = 'item', True
            el.set('type', 'id')
        elif el.tag == 'declare-styleable':
            seen = set()
            for attr in list(el):
                if attr.get('name') in seen:
                    el.remove(attr)
                    changed = True
                elif attr.get('name', '').startswith('android:') and attr.get('name')[8:] not in framework_attrs():
                    attr.set('name', 'android_' + attr.get('name')[8:])
                    attr.set('format', attr.get('format') or 'reference|color|float|dimension|integer|boolean|string')
                    changed = True
                elif attr.get('name', '').startswith('android:') and (attr.get('format') or len(attr)):
                    attr.attrib.pop('format', None)
                    attr[:] = []
                    changed = True
                seen.add(attr.get('name'))
    if changed:
        tree.write(path, encoding='utf-8', xml_declaration=True)


def unpack_aars(build):
    """Unpacks each AAR's classes into BUILD/classes (on every class path of the build and the
    tests) and its res/ into BUILD/aar-res; returns (res folder, package) pairs."""
    folder = os.path.join(build, 'aars')
    aars = sorted(f for f in os.listdir(folder) if f.endswith('.aar')) if os.path.isdir(folder) else []
    classes = os.path.join(build, 'classes')
    stamp = os.path.join(classes, '.aar-classes.stamp')
    res_root = os.path.join(build, 'aar-res')
    key = '\n'.join(aars)
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(res_root + '.list'):
        return [l.split('\t') for l in open(res_root + '.list').read().splitlines()]
    shutil.rmtree(res_root, ignore_errors=True)
    libs = []
    for aar in aars:
        with zipfile.ZipFile(os.path.join(folder, aar)) as z:
            names = z.namelist()
            for j in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
                with zipfile.ZipFile(io.BytesIO(z.read(j))) as cj:
                    for entry in cj.infolist():
                        # Kotlin finds top-level functions (the -ktx extensions) by *.kotlin_module.
                        if not entry.is_dir() and (not entry.filename.startswith('META-INF/')
                                                   or entry.filename.endswith('.kotlin_module')):
                            cj.extract(entry, classes)
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            m = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')) if 'AndroidManifest.xml' in names else None
            if res and m:
                d = os.path.join(res_root, aar[:-4])
                for n in res:
                    z.extract(n, d)
                    if n.startswith('res/values') and n.endswith('.xml'):
                        fit_for_aapt1(os.path.join(d, n))
                    elif n.startswith('res/layout') and n.endswith('.xml'):
                        # aapt 1 wants @+id where an id is named before the view that declares it.
                        f = os.path.join(d, n)
                        text = open(f, encoding='utf-8').read()
                        open(f, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
                libs.append((os.path.join(d, 'res'), m.group(1).decode()))
    with open(res_root + '.list', 'w') as f:
        f.write('\n'.join('\t'.join(l) for l in libs))
    with open(stamp, 'w') as f:
        f.write(key)
    return libs


def link_resources(build, dest, libs):
    apk = os.path.join(build, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', dest, '-F', apk]
    if os.path.isdir(RES):
        cmd += ['-S', RES]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    for res, _ in libs:
        cmd += ['-S', res]
    # The code also imports the R classes of the security library's own resource packages.
    packages = sorted({p for _, p in libs if p != PACKAGE} | {'com.mideria.mcm_framework', 'com.galnevan.android.mtk'})
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    return apk


def write_build_config(dest):
    path = os.path.join(dest, *PACKAGE.split('.'), 'BuildConfig.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    text = f'''package {PACKAGE};

/** Written by build/android_prepare.py, as the Android build writes it. */
public final class BuildConfig {{
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "{PACKAGE}";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "{VERSION_NAME}";
  public static final boolean PRODUCTION = true;
  public static final Boolean IS_ONLINE_REGISTRATION = true;
  public static final String VERIFICATION_LEVEL = "";
}}
'''
    if not os.path.exists(path) or open(path).read() != text:
        with open(path, 'w') as f:
            f.write(text)


def write_test_config(build, apk):
    d = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n')
        f.write(f'android_resource_apk={apk}\n')
        f.write(f'android_custom_package={PACKAGE}\n')


def main():
    build = os.path.abspath(sys.argv[1])
    dest = os.path.join(build, 'build-src')
    os.makedirs(dest, exist_ok=True)
    copy_sources(dest)
    libs = unpack_aars(build)
    apk = link_resources(build, dest, libs)
    write_build_config(dest)
    write_test_config(build, apk)


if __name__ == '__main__':
    main()
