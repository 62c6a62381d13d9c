#!/bin/sh
set -e
mvn -q clean compile
rm -rf plugins
check() {
  [ "$(printf 'Steve vote\nconsole vote' | mvn -q exec:java | sed 's/\x1b\[0m//')" = "[Votecatcher] enabled
Steve: $1
[Votecatcher] disabled" ]
}
check 'Here is our vote link: http://www.minecraft-server.eu/?go=servervote&id=49512'
echo 'active: false' > plugins/Votecatcher/config.yml
check 'Sorry, our voteservice is disabled..'
grep -q '^inactivemessage: ' plugins/Votecatcher/config.yml
echo '1 passed, 0 failed'
