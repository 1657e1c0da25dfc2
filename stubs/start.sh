#!/bin/sh
# Starts the stand-ins of stubs/ on 127.0.0.1 in the background: the CCU on the given port
# (default 8181), the cloud services on the ports of src/main/assets/prod.properties.
# "stubs/start.sh stop" ends them.
cd "$(dirname "$0")/.."
pids=target/stubs.pids
if [ "$1" = "stop" ]; then
  [ -f $pids ] && kill $(cat $pids) 2>/dev/null
  rm -f $pids
  exit 0
fi
mvn -q -B test-compile || exit 1
ccu=${1:-8181}
run() { java -cp target/test-classes "$@" & echo $! >> $pids; }
: > $pids
run standin.CcuStandIn "$ccu" stubs/ccu/home.tsv src/main/assets http://127.0.0.1:18181
run standin.NewsStandIn 18180 stubs/news/news.json
run standin.PushConnectStandIn 18181 "http://127.0.0.1:$ccu" stubs/push-connect/accounts.json
run standin.LicenceStandIn 18182
run standin.StatisticsStandIn 18183
sleep 1
