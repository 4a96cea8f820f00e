#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied into
# target/aars, puts their classes on the class path (target/classes, target/test-classes) and
# makes R for the app and every library package with Debian's aapt.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack KIND CLASSDIR: each AAR of target/aars/KIND into target/aar/KIND
    local kind=$1 classes=$2
    mkdir -p "$classes" "$target/aar-classes/$kind"
    for aar in "$target/aars/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        # the test scope repeats the app's AARs; only the others are unpacked for it
        [ "$kind" = test ] && [ -e "$target/aars/main/$(basename "$aar")" ] && continue
        local dir="$target/aar/$kind/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -e "$jar" ] || continue
            unzip -qo "$jar" -d "$target/aar-classes/$kind"
        done
    done
    rm -rf "$target/aar-classes/$kind/META-INF"
    cp -r "$target/aar-classes/$kind/." "$classes/"
}

unpack main "$target/classes"
unpack test "$target/test-classes"

packages=com.dalvaren.view:app:app.resources
resdirs=()
for dir in "$target"/aar/main/*; do
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
    if [ -d "$dir/res" ]; then
        # aapt v1 does not know the <id name="x"/> shorthand.
        { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
        resdirs+=(-S "$dir/res")
    fi
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${resdirs[@]}" \
    -I "$framework" \
    --extra-packages "$packages" \
    -J "$target/generated-sources/r" \
    -F "$target/app.ap_"
