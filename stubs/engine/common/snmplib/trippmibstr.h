/*
 * Stand-in for the engine's OID string header, which can't be had: a few names of our own making
 * for OIDs that the console's TrippMib holds, in the form OidFinder reads.
 * OidFinder finds it when started with the folder stubs/engine/java (../../engine/common/snmplib).
 */
#define SA_ENTERPRISE_OID "1.3.6.1.4.1.850"
#define SA_ENGINE_OID SA_ENTERPRISE_OID".10.1"
#define SA_ENGINE_ONLINE_OID SA_ENGINE_OID".1"
#define SA_ENGINE_TYPE_OID SA_ENGINE_OID".2.2"
#define SA_DEVICE_TABLE_OID SA_ENTERPRISE_OID".10.2.2"
#define SA_DEVICE_ENTRY_OID SA_DEVICE_TABLE_OID".1"
#define SA_REMOTE_ENTRY_OID SA_ENTERPRISE_OID".10.6.2.1"
