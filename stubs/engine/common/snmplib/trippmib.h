/*
 * Stand-in for the engine's OID column header, which can't be had: columns of the tables named in
 * trippmibstr.h, as BASE, column, in the form OidFinder reads.
 */
#define SA_DEVICE_MODEL SA_DEVICE_ENTRY_OID, 9
#define SA_DEVICE_LOCATION SA_DEVICE_ENTRY_OID, 12
#define SA_DEVICE_ALARM_STATUS SA_DEVICE_ENTRY_OID, 25
#define SA_REMOTE_ROW_STATUS SA_REMOTE_ENTRY_OID, 2
#define SA_REMOTE_SERVER SA_REMOTE_ENTRY_OID, 3
#define TL_SIZE 5
