#!/bin/bash
# android-prep.sh BASEDIR BUILDDIR : AARs -> classes + R.java + resources.ap_ (needs aapt2 from Debian package "aapt")
set -euo pipefail
B=$1; T=$2
AAPT_I=$T/aapt/android-all-14.jar            # aapt2 v29 can't read the android-all 15 resource table, 14 works
CLS=${AAR_CLASSES_DIR:-$T/classes}           # where AAR classes are unzipped (on compile + test class path)
rm -rf "$T/aar" "$T/aapt/compiled" "$T/generated-sources/r"; mkdir -p "$T/aar" "$T/aapt/compiled" "$T/generated-sources/r" "$CLS"
PKGS=()
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"; mkdir -p "$d"
  unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$CLS" 2>/dev/null || true; done
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case "$p" in com.scwang.smart.refresh.header.classics) ;; *) PKGS+=("$p");; esac  # hand-written R$* in src
  if [ -d "$d/res" ]; then
    # aapt2 v29 predates <macro> (material >= 1.7): inline macros
    if grep -qs '<macro ' "$d/res/values/values.xml"; then python3 - "$d/res" <<'PY'
import re,sys,glob
root=sys.argv[1]; vx=root+'/values/values.xml'; t=open(vx).read()
m=dict((n,v.strip()) for n,v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',t))
open(vx,'w').write(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>','',t))
for f in glob.glob(root+'/**/*.xml',recursive=True):
    s=open(f).read()
    if '@macro/' in s: open(f,'w').write(re.sub(r'@macro/(\w+)',lambda x:m[x.group(1)],s))
PY
    fi
    aapt2 compile --dir "$d/res" -o "$T/aapt/compiled/$n.zip"
  fi
done
R=(); for z in "$T"/aapt/compiled/*.zip; do R+=(-R "$z"); done
if [ -d "$B/src/main/res" ]; then aapt2 compile --dir "$B/src/main/res" -o "$T/aapt/app.zip"; APP=(-R "$T/aapt/app.zip"); else APP=(); fi
aapt2 link -I "$AAPT_I" --manifest "$B/src/main/AndroidManifest.xml" --auto-add-overlay --non-final-ids \
  --java "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -o "$T/resources.ap_" "${R[@]}" "${APP[@]}" 2> >(grep -v "Unknown chunk type" >&2)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.pelnonia.ztmhjl
P
