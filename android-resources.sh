#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that dependency:copy-dependencies put under
# target/aars, puts their classes on the class path and lets aapt make R and the resource apk.
# $1: the JDK's jar tool.
set -e
shopt -s nullglob
JAR="$1"
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/unpacked
res=()
pkgs=()
for kind in main test; do
    out=$T/classes
    if [ $kind = test ]; then out=$T/test-classes; fi
    for aar in $T/aars/$kind/*.aar; do
        dir=$T/unpacked/$(basename "$aar" .aar)
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && "$JAR" xf "$OLDPWD/$aar")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            (cd $out && "$JAR" xf "$OLDPWD/$jar")
        done
        if [ $kind = main ] && [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
        if [ $kind = main ] && [ -s "$dir/R.txt" ]; then
            pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_
