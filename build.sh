set -e
mvn -q test-compile -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
cd target
awk '/class/{t=$5}/int/{printf "com.ralnerex.science11707:%s/%s = 0x%x\n",t,$4,$6}' ../src/main/java/com/ralnerex/science11707/R.java >ids
aapt2 compile --dir ../res -o res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest ../AndroidManifest.xml --stable-ids ids -o app.ap_ res.zip
cd test-classes
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/*.aar classes.jar | jar x
cd ../..
mvn -q surefire:test
