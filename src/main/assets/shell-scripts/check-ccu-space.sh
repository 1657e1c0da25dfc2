#!/bin/sh
# Free space of /tmp and /usr/local in KiB, as {"tmp":..,"usr_local":..}.
tmp=$(df -k /tmp | awk 'NR==2 {print $4}')
usr_local=$(df -k /usr/local | awk 'NR==2 {print $4}')
echo "{\"tmp\":$tmp,\"usr_local\":$usr_local}"
