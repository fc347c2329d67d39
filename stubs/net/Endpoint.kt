// Stands in for Firebase Sessions' settings endpoint: the URL the remote settings are fetched from.
package net

import java.net.URL

class Endpoint(val url: URL)
