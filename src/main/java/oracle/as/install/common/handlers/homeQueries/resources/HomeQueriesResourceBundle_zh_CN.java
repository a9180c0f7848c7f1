package oracle.as.install.common.handlers.homeQueries.resources;

import java.util.ListResourceBundle;

/**
 * HomeQueries Simplified Chinese Resource bundle
 *
 * This resource bundle handles error messages more specific to home queries.
 */
public class HomeQueriesResourceBundle_zh_CN extends ListResourceBundle
{
  public static final Object[][] contents = 
  {    
    {"INST-07020-ERR", // INST-07020  
     // Error: failed to get default home location
       "\u83B7\u53D6\u9ED8\u8BA4 {0} \u4F4D\u7F6E\u65F6\u51FA\u9519"}, 
    
    { "INST-07020-CAUSE", // INST-07020 
      // Cause: Unexpected error while getting the default Oracle home location
      "\u83B7\u53D6\u9ED8\u8BA4\u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"}, 
      
    {"INST-07020-ACTION", //  INST-07020
     // Action: provide a valid value     
     "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"}, 
    
    {"INST-07021-ERR", //INST-07021
    // Error: failed to get available Oracle homes.  
    "\u83B7\u53D6\u53EF\u7528 Oracle \u4E3B\u76EE\u5F55\u65F6\u51FA\u9519"}, 
   
    { "INST-07021-CAUSE",// INST-07021
      // Cause: Unexpected error while getting Available Oracle Home locations
      "\u83B7\u53D6\u53EF\u7528 Oracle \u4E3B\u76EE\u5F55\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"}, 
    
    {"INST-07021-ACTION", // INST-07021
     // Action: provide a valid value
     "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"},     
    
    
    { "INST-07058-ERR", // INST-07058
      // Error: Failed to validate the Oracle home location
      "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"}, 
    
    {"INST-07058-CAUSE", // INST-07058
      // Cause: Unexpected error while validating the Oracle home location
       "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"}, 
       
    {"INST-07058-ACTION", // INST-07058
      // Action:  provide a valid value
      "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"}, 
    
    {"INST-07059-ERR", //INST-07059
      // Error: Validating the Oracle home location    
      "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"},
    
    {"INST-07059-CAUSE",  //INST-07059
      // Cause: Oracle home location not specified. Please provide a valid oracle home location    
      "\u7F3A\u5C11\u6307\u5B9A\u7684 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u3002\u8BF7\u63D0\u4F9B\u6709\u6548\u7684 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E"},
    
    {"INST-07059-ACTION",  //INST-07059
      ""},
    
    {"INST-07060-ERR",  //INST-07060
      // Error: Validating the Oracle home location
      "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"}, 
      
    { "INST-07060-CAUSE", //INST-07060
      // Cause: The specified Oracle home location is not a valid {0} home location 
      "\u6307\u5B9A\u7684 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u4E0D\u662F\u6709\u6548\u7684 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E"
    }, 
    { "INST-07060-ACTION", //INST-07060
     // Action: Provide a valid {0} home location.
     "\u63D0\u4F9B\u6709\u6548\u7684 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E"} ,
    
    
      {"INST-07072-ERR",   //INST-07072 
       // Error: Validating the Oracle home location
       "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"}, 
       
       
       {"INST-07072-CAUSE", //INST-07072
        // Cause: The specified oracle home location is already an existing oracle home
        "\u6307\u5B9A\u7684 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u662F\u73B0\u6709 Oracle \u4E3B\u76EE\u5F55"}, 
        
      { "INST-07072-ACTION", //INST-07072 
       // Action: Please provide either an empty location or a non-existing location
       "\u63D0\u4F9B\u7A7A\u7684\u6216\u4E0D\u5B58\u5728\u7684\u76EE\u5F55\u4F4D\u7F6E"}, 
       
       
       {"INST-07073-ERR",  //INST-07073
        // Error: Validating the Oracle home location 
        "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"}, 
        
       {"INST-07073-CAUSE",  //INST-07073        
        // Cause: The specified oracle home location is not a valid {0} home location   
        "\u6307\u5B9A\u7684 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u4E0D\u662F\u6709\u6548\u7684 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E"}, 
        
      { "INST-07073-ACTION",  //INST-07073
       // Action: Please provide either an empty location or a non-existing location or a valid {0} home location
       "\u63D0\u4F9B\u7A7A\u7684\u6216\u4E0D\u5B58\u5728\u7684\u76EE\u5F55\u4F4D\u7F6E, \u6216\u8005\u63D0\u4F9B\u6709\u6548\u7684 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E"},  
      
       {"INST-07096-ERR",  //INST-07096
       // Error  required components not found in the oracle home
       "\u5728 Oracle \u4E3B\u76EE\u5F55\u4E2D\u627E\u4E0D\u5230\u6240\u9700\u7684\u7EC4\u4EF6"},
      
      { "INST-07096-CAUSE",  //INST-07096
       // Cause:  One or more components required for the chosen 
       //        install option might be missing in the Oracle home
        "Oracle \u4E3B\u76EE\u5F55\u4E2D\u53EF\u80FD\u7F3A\u5C11\u6240\u9009\u5B89\u88C5\u9009\u9879\u6240\u9700\u7684\u4E00\u4E2A\u6216\u591A\u4E2A\u7EC4\u4EF6"}, 
        
       { "INST-07096-ACTION", // INST-07096
        // Action: Specify a valid oracle home with all required components
        "\u6307\u5B9A\u5E26\u6709\u6240\u6709\u5FC5\u9700\u7EC4\u4EF6\u7684\u6709\u6548 Oracle \u4E3B\u76EE\u5F55"},
        
        { "INST-07097-ERR", //INST-07097
         // Error: Validating the component name
         "\u9A8C\u8BC1\u7EC4\u4EF6\u540D\u65F6\u51FA\u9519"},
        
        {"INST-07097-CAUSE",  //INST-07097
         // Cause: The specified component name is not correct
         "\u6307\u5B9A\u7684\u7EC4\u4EF6\u540D\u4E0D\u6B63\u786E"}, 
         
        {"INST-07097-ACTION", // INST-07097
         // Action: Provide a valid component name
         "\u63D0\u4F9B\u6709\u6548\u7684\u7EC4\u4EF6\u540D"}, 
         
        {"INST-07098-ERR",  //INST-07098
         "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"},
          
         {"INST-07098-CAUSE", // INST-07098
          "\u7EC4\u4EF6 {0} \u5728 Oracle \u4E3B\u76EE\u5F55\u4E2D\u4E0D\u53EF\u7528, \u4F46\u5DF2\u9009\u5B9A\u8FDB\u884C\u914D\u7F6E\u3002"}, 
          
        {"INST-07098-ACTION",  // INST-07098
         // Action: De-select the component mentioned above for configuration
         "\u53D6\u6D88\u9009\u62E9\u4E0A\u8FF0\u8981\u914D\u7F6E\u7684\u7EC4\u4EF6"},
         
         {"INST-07099-ERR" ,  //INST-07099
          // Error Validating the Oracle home location.  
          "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"},
         
         { "INST-07099-CAUSE" , //INST-07099
           // Cause: Component {0} not available in Oracle home but selected for configuration.
           "\u7EC4\u4EF6 {0} \u5728 Oracle \u4E3B\u76EE\u5F55\u4E2D\u4E0D\u53EF\u7528, \u4F46\u5DF2\u9009\u5B9A\u8FDB\u884C\u914D\u7F6E\u3002"},
          
         { "INST-07099-ACTION", //INST-07099         
           // Action: De-select the component mentioned above for configuration
           "\u53D6\u6D88\u9009\u62E9\u4E0A\u8FF0\u8981\u914D\u7F6E\u7684\u7EC4\u4EF6"},
          
          {"INST-07124-ERR", // INST-07124
            // Error Validating the Oracle home location.
            "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"},
          
          {"INST-07124-CAUSE", //INST-07124
           // Cause: Component {0} not available in Oracle home but selected for installation. 
           "\u7EC4\u4EF6 {0} \u5728 Oracle \u4E3B\u76EE\u5F55\u4E2D\u4E0D\u53EF\u7528, \u4F46\u5DF2\u9009\u5B9A\u8FDB\u884C\u5B89\u88C5\u3002"}, 
          
          {"INST-07124-ACTION", // INST-07124
           // Action: De-select the component mentioned above
           "\u53D6\u6D88\u9009\u62E9\u4E0A\u8FF0\u7EC4\u4EF6"},
           
          {"INST-07125-ERR",  //INST-07125
           // Error Validating the Oracle home location.
           "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"},
          
           { "INST-07125-CAUSE", // INST-07125           
             // Cause: Component {0} not available in Oracle home but selected for installation
              "\u7EC4\u4EF6 {0} \u5728 Oracle \u4E3B\u76EE\u5F55\u4E2D\u4E0D\u53EF\u7528, \u4F46\u5DF2\u9009\u5B9A\u8FDB\u884C\u5B89\u88C5\u3002"},           
           
          { "INST-07125-ACTION",  //INST-07125
           // Action: De-select the component mentioned above
           "\u53D6\u6D88\u9009\u62E9\u4E0A\u8FF0\u7EC4\u4EF6"}, 
           
           
           
          { "INST-07290-ERR", // INST-07290
             // Error: Validating the Oracle home location            
           "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"}, 
          
          
          {"INST-07290-CAUSE", // INST-07290
            // Cause: Specified Middleware Home already has an {0} home. There can only be one {0} location 
            // under a middleware home     
           "\u6307\u5B9A\u7684\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u5DF2\u7ECF\u5177\u6709{0}\u4E3B\u76EE\u5F55\u3002\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4E0B\u53EA\u80FD\u5B58\u5728\u4E00\u4e2a{0}\u4E3B\u76EE\u5F55\u4F4D\u7F6E\u3002"}, 
          
          {"INST-07290-ACTION", //INST-07290
            // Action: Provide a different middleware home location.  
           "\u63D0\u4F9B\u5176\u4ED6\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4F4D\u7F6E"},
          
          {"INST-07291-ERR",  //INST-07291
            // Error: Validating the Oracle home location
           "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"},
          
           {"INST-07291-CAUSE",  // INST-07291
             // Cause: Top Level Component Name empty.             
             "\u6307\u5B9A\u7684\u9876\u7EA7\u7EC4\u4EF6\u540D\u4E3A\u7A7A\u503C\u3002"},  
          
           {"INST-07291-ACTION", // INST-07291
             // Action: Provide a Valid Component Name.
           "\u63D0\u4F9B\u6709\u6548\u7684\u7EC4\u4EF6\u540D"},
           
          { "INST-07292-ERR",  //INST-07292
            // Error: Validating the Middleware Home Location
            "\u9A8C\u8BC1\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"},
          
          {"INST-07292-CAUSE",  //INST-07292
            // Cause: The specified middleware home location is not a valid location. Please provide a valid 
            //       middleware home location.            
            "\u6307\u5B9A\u7684\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4F4D\u7F6E\u4E0D\u662F\u6709\u6548\u4F4D\u7F6E\u3002\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4F4D\u7F6E"},
        
          {"INST-07292-ACTION", //INST-07292
            // Action: Please provide a valid middleware home location.
            "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4F4D\u7F6E\u3002"},
          
          {"INST-07308-ERR",
            "Oracle Universal Content Management \u5DF2\u5728\u4F4D\u7F6E {0} \u5B89\u88C5\u5E76\u914D\u7F6E"},
          
          {"INST-07308-CAUSE",
            "Oracle Universal Content Management \u5DF2\u5728\u4F4D\u7F6E {0} \u5B89\u88C5\u5E76\u914D\u7F6E"},
          
          {"INST-07308-ACTION",
            "\u9009\u62E9\u4E0D\u518D\u8FDB\u884C\u914D\u7F6E, \u6216\u8005\u5148\u5378\u8F7D Oracle Universal Content Management \u518D\u5C1D\u8BD5\u91CD\u65B0\u914D\u7F6E"},
            
          { "INST-07307-ERR", //INST-07307
            // Error: Validating the Oracle Home Location
            "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"
          },
          
          {"INST-07307-CAUSE", //INST-07307
            // Cause: The specified Oracle home location is not valid location
            // inside the middleware Home location. 
            // Please provide valid location for oracle home.
            "\u6307\u5B9A\u7684 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u4E0D\u5728\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4F4D\u7F6E\u5185\u90E8\u3002\u8BF7\u4E3A Oracle \u4E3B\u76EE\u5F55\u63D0\u4F9B\u6709\u6548\u4F4D\u7F6E\u3002"
          },
          
           {"INST-07307-ACTION", //INST-07307 
             ""
           },
          
           { "INST-07414-ERR", //INST-07414 
             // Error: Validating {0}
             "\u9A8C\u8BC1{0}\u65F6\u51FA\u9519"},
           
           { "INST-07414-CAUSE", //INST-07414  
             // Cause: Specified {0} is invalid
             "\u6307\u5B9A\u7684{0}\u65E0\u6548"},
           
           { "INST-07414-ACTION", //INST-07414 
             // Action: Please provide valid {0}
             "\u8BF7\u63D0\u4F9B\u6709\u6548\u503C {0}"},
           
           { "INST-07415-ERR", //INST-07415  
            // Error: Validating the Oracle Home Type 
            "\u9A8C\u8BC1\u4E3B\u76EE\u5F55\u7C7B\u578B\u65F6\u51FA\u9519"},
           
           {"INST-07415-CAUSE", //INST-07415  
             // Cause: Specified Oracle Home Type is incorrect 
            "\u6307\u5B9A\u7684\u4E3B\u76EE\u5F55\u7C7B\u578B\u4E0D\u6B63\u786E"
            },
              
           {"INST-07415-ACTION", //INST-07415  
              // Action: Please provide a valid Oracle Home Type
             "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u4E3B\u76EE\u5F55\u7C7B\u578B"},
              
           {"INST-07416-ERR", // INST-07416   
            // Error: Validating {0}
             "\u9A8C\u8BC1{0}\u65F6\u51FA\u9519"},         
              
           {"INST-07416-CAUSE", //INST-07416  
             // Cause: Unexpected error while validating {0}
             "\u9A8C\u8BC1{0}\u65F6\u51FA\u73B0\u610F\u5916\u9519\u8BEF"},             
              
           {"INST-07416-ACTION",  //INST-07416
             // Action: Please provide a valid value 
             "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u503C"},   
              
           {"INST-07417-ERR", //INST-07417  
              // Error: Validating {0}
             "\u9A8C\u8BC1{0}\u65F6\u51FA\u9519"},
              
           {"INST-07417-CAUSE",  //INST-07417 
              // Cause: {0} is not installed in the specified {1}
             "{0}\u5C1A\u672A\u5B89\u88C5\u5728\u6307\u5B9A\u7684{1}\u4E2D\u3002\u8BF7\u63D0\u4F9B\u5176\u4ED6\u4F4D\u7F6E"},             
              
           { "INST-07417-ACTION",  // INST-07417
              // Action: Please provide alternate {0}
            "\u8BF7\u63D0\u4F9B\u5176\u4ED6{0}"},  
           
         {
           "INST-07520-ERR", //INST-07520
           // Error: Validating the {0} home location....
            "\u9A8C\u8BC1 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"
         },
         
         {
            "INST-07520-CAUSE", //INST-07520
            // Cause: Enter a valid value for the {0} home location....
            "\u8F93\u5165 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u7684\u6709\u6548\u503C"
         }, 
         
         {
           "INST-07520-ACTION", //INST-07520
          ""
         }, 
         
         { 
           "INST-07521-ERR", //INST-07521
           // Error: Validating the {0} home location....
           "\u9A8C\u8BC1 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"           
         }, 
         
         { 
            "INST-07521-CAUSE", //INST-07521
           // Cause: The specified {0} home location does not exist....
           "\u6307\u5B9A\u7684 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u4E0D\u5B58\u5728"
         }, 
         
         {
            "INST-07521-ACTION", //INST-07521
            // Action: Please provide an existing {0} home location ....
            "\u8BF7\u63D0\u4F9B\u73B0\u6709 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E"
         }, 
         
         { 
           "INST-07522-ERR", // INST-07522
           // Error: Validating the {0} home location....
           "\u9A8C\u8BC1 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"
         }, 
         
         { 
           "INST-07522-CAUSE", //INST-07522
           // Cause: The specified {0} home location does not have sufficient read/write permission....
           "\u6307\u5B9A\u7684 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u6CA1\u6709\u8BFB/\u5199\u6743\u9650"
         }, 
         
         {
            "INST-07522-ACTION", //INST-07522
            // Action: Please provide sufficient read/write permissions ....
            "\u8BF7\u63D0\u4F9B {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u7684\u8BFB/\u5199\u6743\u9650"
         },
         
         {
           "INST-07523-ERR", // INST-07523
           // Error: Validating the {0} home location....
           "\u9A8C\u8BC1 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"
         }, 
         
         { 
           "INST-07523-CAUSE", //INST-07523
           // Cause: The specified {0} home location is invalid or empty....
           "\u6307\u5B9A\u7684 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65E0\u6548\u6216\u4E3A\u7A7A"
         }, 
         
         {
            "INST-07523-ACTION", //INST-07523
            // Action: Please provide a valid {0} home location ....
            "\u8F93\u5165\u6709\u6548\u7684 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E"
         },
         
         {
           "INST-07524-ERR", //INST-07524
           // Error: Validating the {0} home location....
           "\u9A8C\u8BC1 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"
         }, 
         
         { 
           "INST-07524-CAUSE", //INST-07524
           // Cause: The specified {0} home location is not a valid location....
           "\u6307\u5B9A\u7684 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u4E0D\u662F\u6709\u6548\u7684\u4F4D\u7F6E"
         }, 
         
         {
            "INST-07524-ACTION", // INST-07524
            // Action: Please provide a valid {0} home location ....
            "\u8F93\u5165\u6709\u6548\u7684 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E"
         },
         {
           "INST-07525-ERR", // INST-07525
           // Error: Validating the {0} home location....
           "\u9A8C\u8BC1 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"
         }, 
         
         { 
           "INST-07525-CAUSE", //INST-07525
           // Cause: Unexpected error while validating the {0} home location...
           "\u9A8C\u8BC1 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u671F\u95F4\u51FA\u73B0\u610F\u5916\u9519\u8BEF"
         }, 
         
         {
            "INST-07525-ACTION", //INST-07525
            // Action: Please check the value ....
            "\u68C0\u67E5\u503C"
         },
         
         {          
            "INST-07526-ERR", //INST-07526
            // Error: Validating the {0} home location....
            "\u9A8C\u8BC1 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"
         }, 
         
         { 
            "INST-07526-CAUSE", //INST-07526
           // Cause: The specified {0} home location is not a valid location....
           "\u6307\u5B9A\u7684 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u4E0D\u662F\u6709\u6548\u7684\u4F4D\u7F6E"
         }, 
         
         {
            "INST-07526-ACTION", // INST-07526
            // Action: Please provide a valid {0} home location ....
            "\u8F93\u5165\u6709\u6548\u7684 {0} \u4E3B\u76EE\u5F55\u4F4D\u7F6E"
         },
         {
           "INST-07527-ERR", // INST-07527
           // Error: Validating the middleware home location            
           "\u9A8C\u8BC1\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"
         },
         {
           "INST-07527-CAUSE", // INST-07527
           // Cause: Specified Oracle Middleware Home doesn't have correct version of WebLogic Server                  
           "\u6307\u5B9A\u7684 Oracle Middleware \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u6CA1\u6709\u5408\u9002\u7248\u672C\u7684 WebLogic Server"
         },
         {
          "INST-07527-ACTION", //INST-07527
          // Action: Please provide an Oracle Middleware Home Location containing a supported version of WebLogic Server
          "\u8BF7\u63D0\u4F9B\u5305\u542B\u652F\u6301\u7684 WebLogic Server \u7248\u672C\u7684 Oracle \u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4F4D\u7F6E"
         },
         {
          "INST-07530-ERR", // INST-07530
          // Error:The given oracle home was found to have Patchset components.
          "\u5728 Oracle \u4E3B\u76EE\u5F55\u4E2D\u627E\u5230\u4E86\u8865\u4E01\u7A0B\u5E8F\u96C6\u7EC4\u4EF6"
         },
         {
          "INST-07530-CAUSE", // INST-07530
          // Cause: This patchset has already been applied to the oracle home.
          "\u6B64\u8865\u4E01\u7A0B\u5E8F\u96C6\u5DF2\u5E94\u7528\u4E8E Oracle \u4E3B\u76EE\u5F55"
         },
         {
          "INST-07530-ACTION", // INST-07530
          // Action:Please provide an Oracle Home which has not been applied any patchsets.
          "\u8BF7\u6307\u5B9A\u5C1A\u672A\u5E94\u7528\u8865\u4E01\u7A0B\u5E8F\u96C6\u7684 Oracle \u4E3B\u76EE\u5F55\u3002"
         },
         {
                 "INST-07531-ERR",            // INST-07531
                 // Error:  validating the contents of the oracle home...
                 "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u7684\u5185\u5BB9\u65F6\u51FA\u9519"
         },
         {
                 "INST-07531-CAUSE",            // INST-07531
                 "\u63D0\u4F9B\u7684 Oracle \u4E3B\u76EE\u5F55\u4E0D\u5305\u542B{0}\u3002" 
         },
         {
                 "INST-07531-ACTION",            // INST-07531
                 "\u4E3A\u4E86\u5BF9\u73B0\u6709\u7248\u672C\u6253\u8865\u4E01, " +
                         "\u8BF7\u63D0\u4F9B\u5305\u542B\u4E0A\u8FF0\u4EA7\u54C1\u7684 Oracle \u4E3B\u76EE\u5F55\u3002" +
                         "\u5982\u679C\u9009\u62E9\u7EE7\u7EED, \u5C06\u4EC5\u5BF9 oracle_common \u76EE\u5F55\u548C" +
                         "\u4E24\u4E2A\u4EA7\u54C1\u5171\u6709\u7684\u6240\u6709\u7EC4\u4EF6\u6253\u8865\u4E01\u3002"
         },
         {
                 "INST-07532-ERR",         // INST-07532
                 // Error:  validating the contents of the oracle home...
                 "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u7684\u5185\u5BB9\u65F6\u51FA\u9519"
         },
         {
                 "INST-07532-CAUSE",         // INST-07532
                 "\u63D0\u4F9B\u7684 Oracle \u4E3B\u76EE\u5F55\u4E0D\u5305\u542B{0}\u3002"  
         },
         {
                 "INST-07532-ACTION",         // INST-07532
                 "\u4E3A\u4E86\u5BF9\u73B0\u6709\u7248\u672C\u6253\u8865\u4E01, " +
                         "\u8BF7\u63D0\u4F9B\u5305\u542B\u4E0A\u8FF0\u4EA7\u54C1\u7684 Oracle \u4E3B\u76EE\u5F55\u3002" +
                         "\u5982\u679C\u9009\u62E9\u7EE7\u7EED, \u5C06\u4EC5\u5BF9 oracle_common \u76EE\u5F55\u548C" +
                         "\u4E24\u4E2A\u4EA7\u54C1\u5171\u6709\u7684\u6240\u6709\u7EC4\u4EF6\u6253\u8865\u4E01\u3002"
         },
         {
                 "INST-07533-ERR",                                 // INST-07533
                 // Error:  validating the middleware home...
                 "\u9A8C\u8BC1\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"
         },
         {
                 "INST-07533-CAUSE",                                 // INST-07533
                 "\u7F3A\u5C11\u6307\u5B9A\u7684\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4F4D\u7F6E\u3002"
         },
         {
                 "INST-07533-ACTION",                                // INST-07533
                 "\u8BF7\u63D0\u4F9B\u6709\u6548\u7684\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4F4D\u7F6E"
         },
         {
                 "INST-07534-ERR",                          // INST-07534
                 // Error:  validating the oracle home...
                 "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"
         },
         {
                 "INST-07534-CAUSE",                          // INST-07534
                 "\u6307\u5B9A\u7684 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u4E0D\u5728\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4F4D\u7F6E\u4E4B\u5185\u3002"
                      + "\u8BF7\u63D0\u4F9B\u4E00\u4E2A\u4EC5\u7528\u4E8E Oracle \u4E3B\u76EE\u5F55\u7684\u76EE\u5F55\u540D\u3002"
         },
         {
                 "INST-07534-ACTION",                         // INST-07534
                 "\u8BF7\u63D0\u4F9B\u4F4D\u4E8E\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u5185\u7684\u5176\u4ED6 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u3002"
         },
         {
                 "INST-07536-ERR",                 // INST-07536
                 // Error:  validating the Oracle home...
                 "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519"
         },
         {
                 "INST-07536-CAUSE",                // INST-07536
                 "\u6307\u5B9A\u7684\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4F4D\u7F6E\u4E2D\u6CA1\u6709\u5B89\u88C5\u6240\u9700\u7684"
                             + " Oracle \u4E3B\u76EE\u5F55\u3002\u672A\u5B89\u88C5\u4E0B\u5217\u7EC4\u4EF6\u7684 Oracle \u4E3B\u76EE\u5F55: {0}\u3002"
         },
         {
                 "INST-07536-ACTION",               // INST-07536
                 "\u8BF7\u63D0\u4F9B\u5176\u4ED6\u4E2D\u95F4\u4EF6\u4E3B\u76EE\u5F55\u4F4D\u7F6E\u6216\u8005\u5B89\u88C5\u6240\u9700\u7684"
                             + " Oracle \u4EA7\u54C1, \u7136\u540E\u91CD\u8BD5\u5B89\u88C5"
         },
         {
                 "INST-07539-ERR",                           // INST-07539
                 // Error:  {0} found in the Oracle home
                 "\u5728 Oracle \u4E3B\u76EE\u5F55\u4E2D\u627E\u5230{0}"
         },
         {
                 "INST-07539-CAUSE",                         // INST-07539
                 // Cause: The Oracle home already contains a version of {0} that this installer cannot update
                 "\u6B64 Oracle \u4E3B\u76EE\u5F55\u5DF2\u5305\u542B\u65E0\u6CD5\u7531\u8BE5\u5B89\u88C5\u7A0B"
                                 + "\u5E8F\u66F4\u65B0\u7684{0}\u7684\u7248\u672C"
         },
         {
                 "INST-07539-ACTION",                        // INST-07539
                 "\u8BF7\u6307\u5B9A\u65B0\u7684 Oracle \u4E3B\u76EE\u5F55\u6216\u8005\u53EF\u4EE5\u7531\u6B64"
                                 + "\u5B89\u88C5\u7A0B\u5E8F\u66F4\u65B0\u7684 Oracle \u4E3B\u76EE\u5F55\u3002"
         },
 
         {
                 "INST-07540-ERR",                        // INST-07540
                 "{0}\u4E2D\u7F3A\u5C11\u76F8\u5173\u529F\u80FD\u96C6"
         },
         {
                 "INST-07540-CAUSE",                      // INST-07540
                 "\u8F93\u5165\u5305\u542B\u6240\u6709\u5FC5\u9700\u76F8\u5173\u529F\u80FD\u96C6\u7684\u6709\u6548{0} "
         },
         {
                 "INST-07540-ACTION",                     // INST-07540
                 ""
         },
 
         {
                 "INST-07541-ERR",                     // INST-07541
                 "\u9A8C\u8BC1{0}\u4E2D\u7684\u529F\u80FD\u96C6\u76F8\u5173\u6027\u65F6\u51FA\u9519"
         },
         {
                 "INST-07541-CAUSE",                   // INST-07541
                 "\u610F\u5916\u9519\u8BEF"
         },
         {
                 "INST-07541-ACTION",                  // INST-07541
                 ""
         },
         {
                 "INST-07542-ERR",                                 // INST-07542
                 "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519\u3002"
         },
         {
                 "INST-07542-CAUSE",                               // INST-07542
                 "\u5206\u53D1\u5305{0}\u672A\u5B89\u88C5\u5728\u7ED9\u5B9A Oracle \u4E3B\u76EE\u5F55\u4E2D\u3002"
         },
         {
                 "INST-07542-ACTION",                              // INST-07542
                 "\u9009\u62E9\u5176\u4ED6 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u3002"
         },
         {
                 "INST-07543-ERR",                                    // INST-07543
                 "\u9A8C\u8BC1 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u65F6\u51FA\u9519\u3002"
         },
         {
                 "INST-07543-CAUSE",                                  // INST-07543
                 "{0}\u65E0\u6CD5\u5B89\u88C5\u5728\u5DF2\u5B89\u88C5{1}\u7684 Oracle \u4E3B\u76EE\u5F55\u4E2D\u3002"
         },
         {
                 "INST-07543-ACTION",                                 // INST-07543
                 "\u9009\u62E9\u5176\u4ED6 Oracle \u4E3B\u76EE\u5F55\u4F4D\u7F6E\u3002"
         }
         
        
     };
    
 

  /**
   * ListResourceBundle calls this to get the key/value pairs behind handleGetObject and getKeys.
   */
  @Override
  protected Object[][] getContents()
  {
    // This returns the same shared array on every call. The superclass builds its lookup map from
    // it only once, on first use. Editing the array after a bundle instance has answered a lookup
    // does not change what that instance returns.
    return contents;
  }

}
