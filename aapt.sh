# Makes R.java for the app and each AndroidX library, and the resource apk that Robolectric reads.
set -e
sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' libs/target/aar/*/res/values/values.xml
S=""; P=""; for d in libs/target/aar/*; do if [ -d $d/res ]; then S="$S -S $d/res"; pk=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); P="$P:$pk"; fi; done
mkdir -p target/gen src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/resources.ap_ --extra-packages ${P#:}
