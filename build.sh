set -e
mvn -q dependency:copy-dependencies
cd target
unzip -oq dependency/monitor-*.aar classes.jar
unzip -oqd test-classes classes.jar
awk -F'[ ;]+' '/class /{t=$6} /int /{print "info.zalmenix.istanabolainfo:" t "/" $5 " = " $7}' ../src/main/java/info/zalmenix/istanabolainfo/R.java > ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o app.apk res.zip
cd ..
mvn test
