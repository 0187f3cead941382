package com.seltetro.sdk;

/** REST service of the vault host; the sdk makes no vault request yet */
interface VaultService {
}
