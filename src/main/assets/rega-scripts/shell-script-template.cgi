! Runs a base64-encoded shell script with the given environment and prints
! {"stdout": ..., "stderr": ..., "exitcode": ...} with stdout and stderr URL-encoded.
string sScript = "${b64script}";
string sEnv = "${env}";
string sStdout;
string sStderr;
string sExitCode;
system.Exec("echo '" # sScript # "' | base64 -d > /tmp/homedroid.sh", &sStdout, &sStderr);
system.Exec("/bin/sh -c '" # sEnv # " /bin/sh /tmp/homedroid.sh; echo $? > /tmp/homedroid.rc'", &sStdout, &sStderr);
system.Exec("cat /tmp/homedroid.rc", &sExitCode, &sEnv);
Write('{"stdout":"' # sStdout.UriEncode() # '","stderr":"' # sStderr.UriEncode() # '","exitcode":' # sExitCode.Trim() # '}');
