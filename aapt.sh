#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin): unzips the library AARs that Maven resolved
# (target/aars.txt), puts their classes into target/classes, and compiles the app's resources
# with theirs into target/app.ap_ and R.java, with Debian's aapt.
set -e
cd "$(dirname "$0")"
out=target
rm -rf $out/aar $out/generated-sources/r
mkdir -p $out/aar $out/classes $out/generated-sources/r
res=(-S src/main/res)
pkgs=(com.selvarex.lib_base)
for aar in $(tr ':' ' ' < $out/aars.txt); do
  dir=$out/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d $out/classes -x 'META-INF/*'
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 wants ids in values files written as items
    sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' "$dir"/res/values*/*.xml 2>/dev/null || true
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $out/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $out/app.ap_
