#!/bin/sh
# Starts the stand-ins of stubs/ on 127.0.0.1 in the background (their ports: the CCU on the
# given port, default 8181; the cloud services on the ports of src/main/assets/prod.properties).
# "stubs/start.sh stop" ends them.
cd "$(dirname "$0")/.."
pids=target/stubs.pids
if [ "$1" = "stop" ]; then
  [ -f $pids ] && kill $(cat $pids) 2>/dev/null
  rm -f $pids
  exit 0
fi
mvn -q -B test-compile || exit 1
java -cp target/test-classes standin.CcuStandIn "${1:-8181}" & echo $! > $pids
sleep 1
